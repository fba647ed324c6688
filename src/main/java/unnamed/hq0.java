package unnamed;

// A pending permission request of the fragment who a, with request code b.
public final class hq0 {
    public final String a;
    public final int b;

    public hq0(String who, int requestCode) {
        this.a = who;
        this.b = requestCode;
    }
}
