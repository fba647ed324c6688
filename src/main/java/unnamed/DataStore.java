package unnamed;

// A store of values: e() their flow, d(transform) replaces each value by the transform's result.
public interface DataStore {
    Flow e();

    Object d(Transform transform, Continuation continuation);
}
