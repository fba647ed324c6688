package unnamed;

// A pending task's callback holder: d is the d60 that answers it.
public final class e6 {
    public final Object d;

    public e6(Object callback) {
        this.d = callback;
    }
}
