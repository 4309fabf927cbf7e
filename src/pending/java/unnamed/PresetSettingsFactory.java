package unnamed;

public abstract class PresetSettingsFactory {
    // Instance is created only for its construction side effects during class initialization.
    static {
        new PresetSettings(0);
    }

    /**
     * Each call returns a new instance built with 6.
     */
    public static final PresetSettings create() {
        return new PresetSettings(6);
    }
}
