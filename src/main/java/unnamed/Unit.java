package unnamed;

// The unit value, a.
public final class Unit {
    public static final Unit a = new Unit();

    private Unit() {
    }
}
