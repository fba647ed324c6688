package unnamed;

/** A failed result, holding its failure. */
public class a42 {
    public final Throwable exception;

    public a42(Throwable exception) {
        this.exception = exception;
    }
}
