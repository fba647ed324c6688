package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

// Deferred OutputConfigurations whose surface comes later (API 26+).
public final class DeferredOutputs {
    public static <T> OutputConfiguration create(Size size, Class<T> klass) {
        return new OutputConfiguration(size, klass);
    }
}
