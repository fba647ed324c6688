/*
 * Carries one already built OutputConfiguration as a final field, so it can be passed around as a
 * value.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

// A built camera2 OutputConfiguration.
public final class OutputConfigWrapper {
    public final OutputConfiguration config;

    public OutputConfigWrapper(OutputConfiguration config) {
        this.config = config;
    }
}
