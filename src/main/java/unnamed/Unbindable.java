package unnamed;

// Marker for a resource that can be unbound; ScopedCloseable implements it.
public interface Unbindable {
}
