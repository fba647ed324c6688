package unnamed;

import android.app.Activity;
import android.view.Window;

// The platform plugin: an activity, its overlay style, overlay flags and edge-to-edge flag.
public final class PlatformPlugin {
    public final Activity activity;
    public OverlayStyle currentStyle;
    public int overlayFlags;
    public boolean edgeToEdge;

    public PlatformPlugin(Activity activity) {
        this.activity = activity;
    }

    // makes style the current one and applies its bar colours to the window
    public void applyStyle(OverlayStyle style) {
        Window window = this.activity.getWindow();
        if (style.statusBarColor != null) {
            window.setStatusBarColor(style.statusBarColor);
        }
        if (style.navigationBarColor != null) {
            window.setNavigationBarColor(style.navigationBarColor);
        }
        this.currentStyle = style;
    }

    // applies the overlay flags to the decor view, then the current style
    public void updateSystemUiOverlays() {
        this.activity.getWindow().getDecorView().setSystemUiVisibility(this.overlayFlags);
        if (this.currentStyle != null) {
            applyStyle(this.currentStyle);
        }
    }
}
