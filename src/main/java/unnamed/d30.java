package unnamed;

// A store of values: e() their flow, d(transform) replaces each value by the transform's result.
public interface d30 {
    mk0 e();

    Object d(bs0 transform, rj2 continuation);
}
