package unnamed;

/** Takes a failure. */
public interface v7 {
    void a(Throwable th);
}
