package unnamed;

/** A function whose result comes as a future. */
public interface AsyncFunction {
    ValueFuture apply(Object obj);
}
