package unnamed;

// Holds a control callback and can be reset.
public interface CallbackTarget {
    void setCallback(ControlCallback callback);

    void reset();
}
