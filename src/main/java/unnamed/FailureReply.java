package unnamed;

// Answers a method call's result when a task fails.
public final class FailureReply {
    public final Object result;

    public FailureReply(Object result) {
        this.result = result;
    }

    public void fail(Exception e) {
        ((MethodResult) this.result).error("error", e.getMessage(), null);
    }
}
