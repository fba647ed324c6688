package unnamed;

/** A future's callback: onSuccess with its value, a with its failure. */
public interface rs0 extends v7 {
    void onSuccess(Object result);
}
