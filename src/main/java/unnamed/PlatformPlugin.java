package unnamed;

import android.app.Activity;
import android.view.Window;

// The platform plugin: an activity, its overlay style d, overlay flags e and edge-to-edge flag f.
public final class PlatformPlugin {
    public final Activity a;
    public OverlayStyle d;
    public int e;
    public boolean f;

    public PlatformPlugin(Activity activity) {
        this.a = activity;
    }

    // makes style the current one and applies its bar colours to the window
    public void a(OverlayStyle style) {
        Window window = this.a.getWindow();
        if (style.a != null) {
            window.setStatusBarColor(style.a);
        }
        if (style.b != null) {
            window.setNavigationBarColor(style.b);
        }
        this.d = style;
    }

    // applies the overlay flags to the decor view, then the current style
    public void b() {
        this.a.getWindow().getDecorView().setSystemUiVisibility(this.e);
        if (this.d != null) {
            a(this.d);
        }
    }
}
