package unnamed;

/** Reports a broken state. */
public final class v0 {
    public static void q(String message) {
        throw new IllegalStateException(message);
    }
}
