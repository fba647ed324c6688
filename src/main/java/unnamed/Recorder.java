package unnamed;

// A video recorder: its in-progress recording r, output D, and the pending error code U and cause V.
public class Recorder {
    public int U;
    public Throwable V;
    public Object D;
    public Recording r;

    // finalises the in-progress recording with the code and cause
    public void k(int code, Throwable cause) {
        r.code = code;
        r.cause = cause;
        r.z = true;
    }

    // a recording; z is set once it is finalised
    public static class Recording {
        public boolean z;
        public int code;
        public Throwable cause;
    }
}
