package unnamed;

/** Takes an exception that ended a task. */
public interface t82 {
    void q(Exception exc);
}
