package unnamed;

import java.io.Closeable;

// A closeable that records that it was closed.
public class RecordingCloseable implements Closeable {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
