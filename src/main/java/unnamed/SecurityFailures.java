package unnamed;

/** Reports a failed security operation. */
public final class SecurityFailures {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
