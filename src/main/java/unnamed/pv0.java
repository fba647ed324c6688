package unnamed;

import android.view.Window;

// Window helper: whether the decor view fits the system windows.
public final class pv0 {
    public static void q(Window window, boolean fits) {
        window.setDecorFitsSystemWindows(fits);
    }
}
