/*
 * Shared default ConfigHolder4 instance, created once when the class initializes.
 */
package unnamed;

public abstract class ProvidersHolder {
    public static final ConfigHolder4 DEFAULT_PROVIDER = new ConfigHolder4();
}
