/*
 * Context element carrying one boolean, identified by a single shared key.
 */
package unnamed;

public final class BooleanKeyElement implements ContextElement {
    /**
     * One static key, so every instance reports the same key from getKey.
     */
    public final static ColorFactory2 KEY = new ColorFactory2(22);
    public final boolean value;

    public BooleanKeyElement(boolean value) {
        super();
        this.value = value;
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }
}
