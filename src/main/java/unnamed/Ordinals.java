package unnamed;

/** The ordinal of a constant numbered from 1. */
public final class Ordinals {
    public static int ordinal(int n) {
        return n - 1;
    }
}
