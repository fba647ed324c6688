package unnamed;

import java.util.concurrent.Executor;

// A media encoder: its clock, its executor, and the last error it reported.
public class MediaEncoder {
    public Clock clock = new Clock();
    public final Executor executor;
    public int errorCode = -1;
    public String errorMessage;
    public Throwable errorCause;

    public MediaEncoder(Executor executor) {
        this.executor = executor;
    }

    public void notifyError(int code, String message, Throwable cause) {
        errorCode = code;
        errorMessage = message;
        errorCause = cause;
    }

    // the encoder's clock, in microseconds
    public static class Clock {
        public long nowUs() {
            return System.nanoTime() / 1000;
        }
    }
}
