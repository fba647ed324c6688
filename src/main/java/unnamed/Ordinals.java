package unnamed;

/** The ordinal of a constant numbered from 1. */
public final class Ordinals {
    public static int z(int n) {
        return n - 1;
    }
}
