package unnamed;

import java.util.Objects;

// A component type together with the qualifier annotation that picks one of its kind.
public final class QualifiedType {
    public final Class qualifier;
    public final Class type;

    public QualifiedType(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override public boolean equals(Object o) {
        return o instanceof QualifiedType && ((QualifiedType) o).qualifier == qualifier && ((QualifiedType) o).type == type;
    }

    @Override public int hashCode() { return Objects.hash(qualifier, type); }
}
