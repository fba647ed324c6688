package unnamed;

// Answers a method call's result b when a task fails.
public final class d60 {
    public final Object b;

    public d60(Object result) {
        this.b = result;
    }

    public void a(Exception e) {
        ((dj1) this.b).b("error", e.getMessage(), null);
    }
}
