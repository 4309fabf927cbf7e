/*
 * Exposes the shared PersistentMapHolder.INSTANCE as the constant DEFAULTS.
 */
package unnamed;

public interface DefaultsHolder7 {
    public static final PersistentMapHolder DEFAULTS = PersistentMapHolder.INSTANCE;
}
