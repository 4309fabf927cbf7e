package unnamed;

/**
 * Holder for a mutable flag.
 */
public final class ToggleHolder {
    /**
     * Starts false and is read and written directly by callers.
     */
    public boolean enabled;
}
