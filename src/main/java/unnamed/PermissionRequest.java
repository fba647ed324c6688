package unnamed;

// A pending permission request of the fragment who a, with request code b.
public final class PermissionRequest {
    public final String a;
    public final int b;

    public PermissionRequest(String who, int requestCode) {
        this.a = who;
        this.b = requestCode;
    }
}
