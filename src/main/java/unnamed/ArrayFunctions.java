/*
 * Exposes FunctionImpl's ARRAY and ARRAY_CONCAT as aliases of the same objects.
 */
package unnamed;

// Array functions of pipelines.
public final class ArrayFunctions {
    public static final FunctionImpl ARRAY = FunctionImpl.ARRAY;
    public static final FunctionImpl ARRAY_CONCAT = FunctionImpl.ARRAY_CONCAT;
}
