package unnamed;

// A transform of one value.
public interface bs0 {
    Object a(Object value, rj2 continuation);
}
