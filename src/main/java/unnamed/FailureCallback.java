package unnamed;

/** Takes a failure. */
public interface FailureCallback {
    void a(Throwable th);
}
