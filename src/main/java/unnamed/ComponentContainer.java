package unnamed;

// A container of components, looked up by qualified type.
public interface ComponentContainer {
    Object get(QualifiedType type);
}
