/*
 * Context element that holds a set; every instance returns the same shared static KEY from getKey.
 */
package unnamed;

import java.util.Set;

public final class KeyedSetProvider implements ContextElement {
    public static final GifSearchHelper KEY = new GifSearchHelper();
    public final Set keys;

    public KeyedSetProvider(Set keys) {
        this.keys = keys;
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }
}
