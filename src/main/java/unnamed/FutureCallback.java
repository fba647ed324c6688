package unnamed;

/** A future's callback: onSuccess with its value, a with its failure. */
public interface FutureCallback extends FailureCallback {
    void onSuccess(Object result);
}
