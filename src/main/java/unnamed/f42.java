package unnamed;

// Completer helpers: b completes the completer's future with a value, a fails it.
public final class f42 {
    public static boolean a(Throwable cause, jk1 completer) {
        return completer.a.completeExceptionally(cause);
    }

    public static boolean b(Object value, jk1 completer) {
        return completer.a.complete(value);
    }
}
