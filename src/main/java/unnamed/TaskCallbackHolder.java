package unnamed;

// A pending task's callback holder: d is the FailureReply that answers it.
public final class TaskCallbackHolder {
    public final Object d;

    public TaskCallbackHolder(Object callback) {
        this.d = callback;
    }
}
