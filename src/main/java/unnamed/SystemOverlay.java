package unnamed;

// The system overlays that can be shown.
public enum SystemOverlay {
    TOP_OVERLAYS,
    BOTTOM_OVERLAYS
}
