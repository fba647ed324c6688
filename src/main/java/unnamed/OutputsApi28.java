package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.util.Log;

// OutputConfiguration calls of API 28.
public final class OutputsApi28 {
    public static void setPhysicalCameraId(OutputConfiguration config, String cameraId) {
        config.setPhysicalCameraId(cameraId);
    }

    // the configuration is complete: log it with the shared-surface limit API 28 reports
    public static void finalizeConfig(OutputConfiguration config) {
        Log.d("CXCP", "Created " + config + ", up to " + config.getMaxSharedSurfaceCount() + " shared surfaces");
    }
}
