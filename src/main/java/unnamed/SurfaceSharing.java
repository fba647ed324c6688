package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

// Turns on surface sharing for an OutputConfiguration (API 26+).
public final class SurfaceSharing {
    public static void enable(OutputConfiguration config) {
        config.enableSurfaceSharing();
    }
}
