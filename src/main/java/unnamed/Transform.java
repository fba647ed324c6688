package unnamed;

// A transform of one value.
public interface Transform {
    Object invoke(Object value, Continuation continuation);
}
