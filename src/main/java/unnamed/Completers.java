package unnamed;

// Completer helpers: b completes the completer's future with a value, a fails it.
public final class Completers {
    public static boolean a(Throwable cause, Completer completer) {
        return completer.a.completeExceptionally(cause);
    }

    public static boolean b(Object value, Completer completer) {
        return completer.a.complete(value);
    }
}
