/*
 * Each helper always throws. unknownValue adds the value's class name to the prefix, unsupported
 * adds the value itself, and noBranch uses a fixed message.
 */
package unnamed;

/** Failures for values that no branch handles. */
public final class Failures {
    public static void unknownValue(Object value, String prefix) {
        // A null value throws NullPointerException from getClass instead.
        throw new IllegalArgumentException(prefix + value.getClass().getName());
    }

    public static void unsupported(Object value, String prefix) {
        throw new UnsupportedOperationException(prefix + value);
    }

    public static void noBranch() {
        throw new IllegalStateException("No branch matched.");
    }
}
