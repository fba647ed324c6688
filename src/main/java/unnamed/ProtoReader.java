/*
 * Steps through a message's fields: nextField reads the next tag and returns Integer.MAX_VALUE at
 * the end of input, and the caller then reads the field's value from input.
 */
package unnamed;

import java.io.IOException;

// Reads a protobuf message field by field: tag is the current field's tag, input its bytes.
public class ProtoReader {
    public int tag;
    public ProtoInput input;

    public ProtoReader(ProtoInput input) {
        this.input = input;
    }

    public int nextField() throws IOException {
        if (input.isAtEnd()) {
            return tag = Integer.MAX_VALUE;
        }
        tag = (int) input.readInt64();
        // Field number zero is invalid, so any tag below 8 is rejected.
        if (tag >>> 3 == 0) {
            throw new InvalidProtoException("Protocol message contained an invalid tag (zero).");
        }
        return tag;
    }

    public void requireWireType(int wireType) throws IOException {
        if ((tag & 7) != wireType) {
            throw InvalidProtoException.invalidWireType();
        }
    }

    public ByteData readBytes() throws IOException {
        requireWireType(2);
        // The length varint comes first, then that many bytes.
        return new ByteData(input.readRaw(input.readInt64()));
    }
}
