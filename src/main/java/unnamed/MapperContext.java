package unnamed;

// The settings ObjectMapper converts under; DEFAULT is the plain one.
public final class MapperContext {
    public static final MapperContext DEFAULT = new MapperContext();
}
