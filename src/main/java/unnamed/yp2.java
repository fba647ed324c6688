package unnamed;

// The unit value, a.
public final class yp2 {
    public static final yp2 a = new yp2();

    private yp2() {
    }
}
