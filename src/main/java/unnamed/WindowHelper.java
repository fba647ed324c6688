package unnamed;

import android.view.Window;

// Window helper: whether the decor view fits the system windows.
public final class WindowHelper {
    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        window.setDecorFitsSystemWindows(fits);
    }
}
