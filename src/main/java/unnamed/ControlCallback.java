package unnamed;

// A callback for control events.
public interface ControlCallback {
}
