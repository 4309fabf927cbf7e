/*
 * Holds a value provider and a mutable map of entries that starts empty; the Context passed in is
 * not stored.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ProviderRegistry {
    public final HashMap entries = new HashMap();
    public final ValueProvider5 valueProvider;

    public ProviderRegistry(Context context, ValueProvider5 valueProvider) {
        this.valueProvider = valueProvider;
    }
}
