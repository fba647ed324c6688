package unnamed;

/** Takes the result of an activity request. */
public interface ActivityResultCallback {
    void g(Object obj);
}
