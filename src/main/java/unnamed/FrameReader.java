package unnamed;

// Reads frames from an input into a buffer.
public interface FrameReader {
    // Reads length bytes from input into buffer (a ByteBuffer).
    int readFrom(ByteInput input, int length, Object buffer, int offset);

    void attach(ReaderHandle reader);
}
