package unnamed;

import java.nio.ByteBuffer;

// Bytes read in order from an array.
public class ByteInput {
    public final byte[] bytes;
    public int position;

    public ByteInput(byte[] bytes) {
        this.bytes = bytes;
    }

    // Fills the buffer's remaining space with the next bytes.
    public void readInto(ByteBuffer buffer) {
        int n = buffer.remaining();
        buffer.put(bytes, position, n);
        position += n;
    }
}
