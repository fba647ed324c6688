package unnamed;

/** A function whose result comes as a future. */
public interface ss0 {
    jc1 apply(Object obj);
}
