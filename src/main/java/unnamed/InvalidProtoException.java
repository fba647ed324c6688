/*
 * Builds the exceptions thrown when protobuf bytes break the wire format.
 */
package unnamed;

// A protobuf wire-format fault found while reading fields.
public class InvalidProtoException extends ProtoParseException {
    public InvalidProtoException(String message) {
        super(message);
    }

    /**
     * Used for a tag whose wire type the reader does not know.
     */
    public static InvalidProtoException invalidWireType() {
        return new InvalidProtoException("Protocol message tag had invalid wire type.");
    }

    /**
     * Used when the input ends before the field being read is complete.
     */
    static InvalidProtoException truncated() {
        return new InvalidProtoException("Protocol message ended in the middle of a field.");
    }
}
