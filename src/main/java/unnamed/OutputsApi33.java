/*
 * Passes mirror mode, dynamic range profile and stream use case to an OutputConfiguration through
 * its API 33 setters, one static wrapper for each setting.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

// OutputConfiguration calls of API 33.
public final class OutputsApi33 {
    public static void setMirrorMode(OutputConfiguration config, int mode) {
        config.setMirrorMode(mode);
    }

    public static void setDynamicRangeProfile(OutputConfiguration config, int profile) {
        config.setDynamicRangeProfile(profile);
    }

    public static void setStreamUseCase(OutputConfiguration config, int useCase) {
        config.setStreamUseCase(useCase);
    }
}
