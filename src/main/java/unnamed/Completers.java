package unnamed;

// Completer helpers: set completes the completer's future with a value, setException fails it.
public final class Completers {
    public static boolean setException(Throwable cause, Completer completer) {
        return completer.future.completeExceptionally(cause);
    }

    public static boolean set(Object value, Completer completer) {
        return completer.future.complete(value);
    }
}
