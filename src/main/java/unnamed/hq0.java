package unnamed;

// A pending permission request of the fragment who a.
public final class hq0 {
    public final String a;

    public hq0(String who) {
        this.a = who;
    }
}
