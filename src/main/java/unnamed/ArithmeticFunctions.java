package unnamed;

// Arithmetic functions of pipelines.
public final class ArithmeticFunctions {
    public static final FunctionImpl SUBTRACT = FunctionImpl.SUBTRACT;
}
