package unnamed;

// Map functions of pipelines.
public final class MapFunctions {
    public static final FunctionImpl MAP = FunctionImpl.MAP;
}
