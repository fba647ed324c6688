package unnamed;

import java.util.concurrent.CancellationException;

// The cause of a cancellation.
public class CancelledException extends CancellationException {
    public CancelledException(String message) {
        super(message);
    }
}
