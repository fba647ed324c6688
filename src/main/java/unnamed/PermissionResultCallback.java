package unnamed;

/** Takes a permission request's outcome. */
public interface PermissionResultCallback {
    void onResult(boolean z);
}
