package unnamed;

/**
 * Holds one Settings value, set at construction and exposed as a final field.
 */
public final class SettingsHolder {
    public final Settings settings;

    public SettingsHolder(Settings settings) {
        this.settings = settings;
    }
}
