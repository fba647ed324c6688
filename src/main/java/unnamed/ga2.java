package unnamed;

// Unicode simple case folding.
public final class ga2 {
    // The next rune in r's case-fold orbit (upper case, then back to lower), r itself when none.
    public static int D(int r) {
        int u = Character.toUpperCase(r);
        return u != r ? u : Character.toLowerCase(r);
    }
}
