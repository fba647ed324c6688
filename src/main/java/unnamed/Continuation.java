package unnamed;

// A continuation (flows here are synchronous, so it is only passed through).
public interface Continuation {
}
