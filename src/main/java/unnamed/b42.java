package unnamed;

/** Results: a failure stands for itself as the result object. */
public final class b42 {
    public static Object a(a42 failure) {
        return failure;
    }
}
