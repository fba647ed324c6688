package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

// OutputConfigurations for an image format and size, without a surface (API 35+).
public final class FormatOutputs {
    public static OutputConfiguration create(Integer format, Size size) {
        return new OutputConfiguration(format, size);
    }
}
