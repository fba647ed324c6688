package unnamed;

/** Takes a failure. */
public interface FailureCallback {
    void onFailure(Throwable th);
}
