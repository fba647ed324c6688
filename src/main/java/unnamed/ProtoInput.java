/*
 * Reads protobuf wire values one after another from a byte array, advancing pos. A read past the
 * end throws a truncation error instead of returning partial data.
 */
package unnamed;

import java.util.Arrays;

// Reads protobuf wire-format values (varints, fixed32/64, raw bytes) from a byte array.
public class ProtoInput {
    private final byte[] bytes;
    private int pos;

    public ProtoInput(byte[] bytes) {
        this.bytes = bytes;
    }

    boolean isAtEnd() {
        return pos == bytes.length;
    }

    private long readByte() throws InvalidProtoException {
        if (pos == bytes.length) {
            throw InvalidProtoException.truncated();
        }
        return bytes[pos++] & 0xFF;
    }

    byte[] readRaw(long size) throws InvalidProtoException {
        // Negative sizes, or sizes beyond the remaining bytes, are rejected before pos moves.
        if (size < 0 || size > bytes.length - pos) {
            throw InvalidProtoException.truncated();
        }
        pos += (int) size;
        return Arrays.copyOfRange(bytes, pos - (int) size, pos);
    }

    public long readInt64() throws InvalidProtoException {
        long result = 0;
        // Takes seven bits per byte, low group first, until a byte below 0x80; for example, 0xAC
        // 0x02 gives 0x2C | 2 << 7 = 300. Ten bytes without an end byte make the varint malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            long b = readByte();
            result |= (b & 0x7F) << shift;
            if (b < 0x80) {
                return result;
            }
        }
        throw new InvalidProtoException("Protocol message had a malformed varint.");
    }

    private long readFixed(int size) throws InvalidProtoException {
        long result = 0;
        for (int i = 0; i < size; i++) {
            // Little-endian: byte i lands at bits 8*i and up.
            result |= readByte() << 8 * i;
        }
        return result;
    }

    public int readFixed32() throws InvalidProtoException {
        return (int) readFixed(4);
    }

    public long readFixed64() throws InvalidProtoException {
        return readFixed(8);
    }
}
