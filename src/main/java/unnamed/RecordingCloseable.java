package unnamed;

import java.io.Closeable;

// A closeable that records (a) that it was closed.
public class RecordingCloseable implements Closeable {
    public boolean a;

    @Override
    public void close() {
        a = true;
    }
}
