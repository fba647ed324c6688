package unnamed;

/** Takes an exception that ended a task. */
public interface TaskFailureListener {
    void q(Exception exc);
}
