package unnamed;

// The system overlays that can be shown.
public enum lu1 {
    TOP_OVERLAYS,
    BOTTOM_OVERLAYS
}
