package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

// An encoder input buffer: presentation time, terminated flag, end-of-stream flag, termination future.
public class InputBuffer {
    public long presentationTimeUs;
    public final AtomicBoolean terminated = new AtomicBoolean();
    public boolean endOfStream;
    public final ValueFuture terminationFuture = new ValueFuture();

    public void setPresentationTimeUs(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    // submits the buffer: it terminates and its future completes; false if already terminated
    public boolean submit() {
        if (!terminated.compareAndSet(false, true)) {
            return false;
        }
        terminationFuture.complete(this);
        return true;
    }
}
