package unnamed;

import java.util.Iterator;

// Message building for output-configuration failures.
public final class Formatting {
    public static String join(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    // the error for the next sensor pixel mode entry
    public static RuntimeException castError(Iterator it) {
        Object e = it.next();
        return new ClassCastException("Cannot use " + e + " as a sensor pixel mode");
    }
}
