package unnamed;

/** Results: a failure stands for itself as the result object. */
public final class Results {
    public static Object failure(Failure failure) {
        return failure;
    }
}
