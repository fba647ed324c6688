package unnamed;

/** Takes the result of an activity request. */
public interface ActivityResultCallback {
    void onActivityResult(Object obj);
}
