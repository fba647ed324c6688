package unnamed;

/** Reports a failed security operation. */
public final class yd2 {
    public static void j(String message) {
        throw new IllegalStateException(message);
    }
}
