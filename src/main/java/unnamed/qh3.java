package unnamed;

/** Takes the result of an activity request. */
public interface qh3 {
    void g(Object obj);
}
