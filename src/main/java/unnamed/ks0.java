package unnamed;

// A function of one value.
public interface ks0 {
    Object apply_2(Object value);
}
