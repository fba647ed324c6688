package unnamed;

import java.io.IOException;

// A preferences file whose contents cannot be read back.
public class CorruptionError extends IOException {
    public CorruptionError(String message, Throwable cause) {
        super(message, cause);
    }
}
