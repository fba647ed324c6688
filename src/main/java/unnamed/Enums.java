package unnamed;

// Enum constants passed as ints hold ordinal + 1, so that 0 can stand for none.
public final class Enums {
    public static int ordinalOf(int constant) {
        return constant - 1;
    }
}
