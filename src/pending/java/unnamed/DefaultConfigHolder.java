/*
 * Builds the default ConfigBackedOptions once, when the class loads, and shares it through
 * DEFAULT_CONFIG. A fresh ConfigBuilder's options receive surface priority 2, aspect ratio 0, a
 * default resolution selection, enabled true and the default dynamic range, and an OptionsSnapshot
 * of them is wrapped.
 */
package unnamed;

public final class DefaultConfigHolder {
    public static final ConfigBackedOptions DEFAULT_CONFIG;

    static {
        AspectRatioChoice aspectRatio = AspectRatioChoice.DEFAULT;
        ResolutionChoice resolution = ResolutionChoice.DEFAULT;
        ResolutionSelection selection = new ResolutionSelection(aspectRatio, resolution);
        MutableOptions options = (MutableOptions) new ConfigBuilder(10).options;
        options.insert(UseCaseOptionKeys.SURFACE_PRIORITY, 2);
        options.insert(ImageOptionKeys.ASPECT_RATIO, 0);
        options.insert(ImageOptionKeys.RESOLUTION_SELECTION, selection);
        options.insert(UseCaseOptionKeys.ENABLED_OPTION, Boolean.TRUE);
        options.insert(RangeOptionKeys.DYNAMIC_RANGE, DynamicRangeValue.DEFAULT);
        DEFAULT_CONFIG = new ConfigBackedOptions(OptionsSnapshot.from(options));
    }
}
