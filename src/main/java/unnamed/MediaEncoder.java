package unnamed;

import java.util.concurrent.Executor;

// A media encoder: its time source q, its executor h, and the last error it reported.
public class MediaEncoder {
    public Clock q = new Clock();
    public final Executor h;
    public int errorCode = -1;
    public String errorMessage;
    public Throwable errorCause;

    public MediaEncoder(Executor h) {
        this.h = h;
    }

    public void b(int code, String message, Throwable cause) {
        errorCode = code;
        errorMessage = message;
        errorCause = cause;
    }

    // the encoder's clock, in microseconds
    public static class Clock {
        public long b() {
            return System.nanoTime() / 1000;
        }
    }
}
