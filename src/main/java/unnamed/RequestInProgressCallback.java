package unnamed;

/** Told when a permission request is refused because another is in progress. */
public interface RequestInProgressCallback {
    void onRequestInProgress();
}
