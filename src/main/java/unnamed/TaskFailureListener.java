package unnamed;

/** Takes an exception that ended a task. */
public interface TaskFailureListener {
    void onTaskFailure(Exception exc);
}
