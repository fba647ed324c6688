package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

// An encoder input buffer: presentation time, terminated flag f, end-of-stream flag h, termination future d.
public class InputBuffer {
    public long presentationTimeUs;
    public final AtomicBoolean f = new AtomicBoolean();
    public boolean h;
    public final ValueFuture d = new ValueFuture();

    public void b(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    // submits the buffer: it terminates and its future completes; false if already terminated
    public boolean c() {
        if (!f.compareAndSet(false, true)) {
            return false;
        }
        d.complete(this);
        return true;
    }
}
