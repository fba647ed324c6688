/*
 * Encodes protobuf wire values into a fixed buffer and writes it to the sink's stream whenever it
 * fills and on flush. The caller must call flush at the end, or the last bytes stay in the buffer.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Logger;

// A buffered protobuf wire-format writer; flush() hands the buffered bytes to its sink.
public class ProtoOutput {
    public static final Logger LOGGER = Logger.getLogger(ProtoOutput.class.getName());
    public int position;
    final OutputSink sink;
    private final byte[] buffer;

    public ProtoOutput(OutputSink sink, int bufferSize) {
        this.sink = sink;
        // At least one byte, so writeByte always has room after a flush.
        buffer = new byte[Math.max(bufferSize, 1)];
    }

    public void flush() throws IOException {
        sink.out.write(buffer, 0, position);
        position = 0;
    }

    private void writeByte(long b) throws IOException {
        if (position == buffer.length) {
            flush();
        }
        buffer[position++] = (byte) b;
    }

    public void writeVarint(long value) throws IOException {
        // Emits seven bits per byte, low group first, with the high bit set on all but the last;
        // 300 becomes 0xAC 0x02. The unsigned shift makes a negative value end after ten bytes.
        for (; (value & ~0x7FL) != 0; value >>>= 7) {
            writeByte(value & 0x7F | 0x80);
        }
        writeByte(value);
    }

    public void writeFixed(long value, int size) throws IOException {
        for (int i = 0; i < size; i++) {
            // Low byte first; the byte cast in writeByte keeps only the low eight bits.
            writeByte(value >>> 8 * i);
        }
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        // The tag packs the field number above the three wire-type bits.
        writeVarint(fieldNumber << 3 | wireType);
    }

    // A length-delimited field: tag, length, bytes.
    public void writeField(int fieldNumber, byte[] bytes) throws IOException {
        writeTag(fieldNumber, 2);
        writeVarint(bytes.length);
        for (byte b : bytes) {
            writeByte(b);
        }
    }
}
