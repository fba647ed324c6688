/*
 * Throws IllegalArgumentException with the given message when a condition is false, and writes
 * debug lines to the Android log under a tag.
 */
package unnamed;

import android.util.Log;

/** Argument checks and debug logging. */
public final class DebugChecks {
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
