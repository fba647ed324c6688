package unnamed;

/** Failed checks: fail is a broken state, failArgument a bad argument. */
public final class Checks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
