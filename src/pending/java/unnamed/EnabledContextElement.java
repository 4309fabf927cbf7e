/*
 * Context element holding one immutable enabled flag. Every instance reports the same static
 * GifSearchHelper KEY as its key.
 */
package unnamed;

public final class EnabledContextElement implements ContextElement {
    public static final GifSearchHelper KEY = new GifSearchHelper();
    public final boolean enabled;

    public EnabledContextElement(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }
}
