package unnamed;

// Receives value changes and tells a listener about them.
public interface EventHandler {
    void setListener(ChangeListener listener);

    void setValue(int index, Object value);

    void clearAll();

    boolean isTrue();
}
