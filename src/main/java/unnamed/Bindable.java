package unnamed;

// Marker for a resource that can be bound; ScopedCloseable implements it.
public interface Bindable {
}
