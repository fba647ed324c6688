package unnamed;

// Answers a method call's result b when a task fails.
public final class FailureReply {
    public final Object b;

    public FailureReply(Object result) {
        this.b = result;
    }

    public void a(Exception e) {
        ((MethodResult) this.b).b("error", e.getMessage(), null);
    }
}
