package unnamed;

import java.util.concurrent.CancellationException;

// The cause of a cancellation.
public class lk extends CancellationException {
    public lk(String message) {
        super(message);
    }
}
