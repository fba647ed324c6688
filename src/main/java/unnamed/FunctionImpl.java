package unnamed;

// The pipeline functions a FunctionExpr can call.
public enum FunctionImpl {
    MAP, SUBTRACT, ARRAY, ARRAY_CONCAT
}
