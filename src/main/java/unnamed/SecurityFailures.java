package unnamed;

/** Reports a failed security operation. */
public final class SecurityFailures {
    public static void j(String message) {
        throw new IllegalStateException(message);
    }
}
