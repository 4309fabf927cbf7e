/*
 * Presents a wrapped OptionsBuilder as its options config; getPriority looks up the PRIORITY key
 * through retrieveOption and unboxes the Integer, so a null value would throw.
 */
package unnamed;

public final class ConfigBackedOptions implements CoroutineScopeProvider, CaptureOptions, CameraThreadConfig {
    public final OptionsBuilder config;

    public ConfigBackedOptions(OptionsBuilder optionsBundle) {
        this.config = optionsBundle;
    }

    @Override
    public final OptionsConfig getConfig() {
        return this.config;
    }

    @Override
    public final int getPriority() {
        return ((Integer) retrieveOption(CameraKeys.PRIORITY)).intValue();
    }
}
