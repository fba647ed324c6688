package unnamed;

/** Takes a permission request's outcome. */
public interface zm0 {
    void u(boolean z);
}
