package unnamed;

// A video recorder: its in-progress recording, output, and the pending error code and cause.
public class Recorder {
    public int pendingErrorCode;
    public Throwable pendingErrorCause;
    public Object output;
    public Recording inProgressRecording;

    // finalises the in-progress recording with the code and cause
    public void finalizeInProgressRecording(int code, Throwable cause) {
        inProgressRecording.code = code;
        inProgressRecording.cause = cause;
        inProgressRecording.finalized = true;
    }

    // a recording; finalized is set once it is finalised
    public static class Recording {
        public boolean finalized;
        public int code;
        public Throwable cause;
    }
}
