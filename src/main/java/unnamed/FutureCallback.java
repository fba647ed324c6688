package unnamed;

/** A future's callback: onSuccess with its value, onFailure with its failure. */
public interface FutureCallback extends FailureCallback {
    void onSuccess(Object result);
}
