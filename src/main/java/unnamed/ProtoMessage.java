package unnamed;

import java.io.IOException;

// A protobuf message that writes itself in wire format and, when parsed, merges the fields it knows.
public abstract class ProtoMessage extends LiteMessage {
    public abstract void writeTo(ProtoOutput output) throws IOException;

    // Merges the field the reader stands on; false when the message does not know it.
    abstract boolean mergeField(ProtoReader reader) throws IOException;

    public int serializedSize(Object ignored) throws IOException {
        return toBytes().length;
    }

    byte[] toBytes() throws IOException {
        ByteArrayProtoOutput output = new ByteArrayProtoOutput();
        writeTo(output);
        return output.toByteArray();
    }

    // Parses bytes into message; fields it does not know become its unknown fields.
    static <T extends ProtoMessage> T parse(T message, byte[] bytes) throws IOException {
        ProtoReader reader = new ProtoReader(new ProtoInput(bytes));
        while (reader.nextField() != Integer.MAX_VALUE) {
            if (!message.mergeField(reader)) {
                ModeHolder.mergeOneField(0, reader, ModeHolder.getMutableUnknownFields(message));
            }
        }
        return message;
    }
}
