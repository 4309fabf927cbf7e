/*
 * Applies camera output settings to a wrapped android OutputConfiguration. Every setter first
 * fetches the configuration through the type-checking getter and then calls the matching platform
 * setter.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public final class OutputConfigurationWrapper extends OutputConfigurationHolder {
    public OutputConfigurationWrapper(Object obj) {
        super(obj);
    }

    @Override
    public final Object getOutputConfiguration() {
        Object obj = this.configuration;
        // The check runs on every access, so a holder built around any other object fails here
        // before the cast in the setters.
        Preconditions4.checkArgument(obj instanceof OutputConfiguration);
        return obj;
    }

    @Override
    public final void setDynamicRangeProfile2(long j) {
        ((OutputConfiguration) getOutputConfiguration()).setDynamicRangeProfile(j);
    }

    @Override
    public final void setMirrorMode2(int i) {
        ((OutputConfiguration) getOutputConfiguration()).setMirrorMode(i);
    }

    @Override
    public final void setStreamUseCase2(long j) {
        // A stream use case of -1 leaves the configuration untouched and skips the platform call.
        if (j == -1) {
            return;
        }
        ((OutputConfiguration) getOutputConfiguration()).setStreamUseCase(j);
    }
}
