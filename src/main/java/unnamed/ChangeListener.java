package unnamed;

// Listens for changes.
public interface ChangeListener {
}
