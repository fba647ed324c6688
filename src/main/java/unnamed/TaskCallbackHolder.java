package unnamed;

// A pending task's callback holder: callback is the FailureReply that answers it.
public final class TaskCallbackHolder {
    public final Object callback;

    public TaskCallbackHolder(Object callback) {
        this.callback = callback;
    }
}
