package unnamed;

// A store of values: getData() their flow, updateData(transform) replaces each value by the transform's result.
public interface DataStore {
    Flow getData();

    Object updateData(Transform transform, Continuation continuation);
}
