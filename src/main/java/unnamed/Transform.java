package unnamed;

// A transform of one value.
public interface Transform {
    Object a(Object value, Continuation continuation);
}
