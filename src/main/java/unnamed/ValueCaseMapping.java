package unnamed;

// readPreferences' switch label for each ValueCase ordinal (BOOLEAN, FLOAT, INTEGER, LONG, STRING, STRING_SET, DOUBLE, BYTES, VALUE_NOT_SET).
public final class ValueCaseMapping {
    public static final int[] CASES = {1, 3, 5, 2, 6, 7, 4, 8, 9};
}
