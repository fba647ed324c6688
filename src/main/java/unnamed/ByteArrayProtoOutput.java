package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

// A protobuf writer over a byte array; wrapper is the PlatformBridge that wraps it to write groups.
public class ByteArrayProtoOutput extends ProtoOutput {
    public PlatformBridge wrapper;

    public ByteArrayProtoOutput() {
        super(new OutputSink(new ByteArrayOutputStream()), 256);
    }

    public void writeFieldTag(int fieldNumber, int wireType) throws IOException {
        writeTag(fieldNumber, wireType);
    }

    public byte[] toByteArray() throws IOException {
        flush();
        return ((ByteArrayOutputStream) sink.out).toByteArray();
    }
}
