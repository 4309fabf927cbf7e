/*
 * Holds a context, a Callable fallback and a HashMap of attributes, stored as given and without
 * checks.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class   FlagSnapshot {
    public final com.launchdarkly.sdk.d   context;
    public final Callable   fallbackProvider;
    public final HashMap   attributes;

    public FlagSnapshot(com.launchdarkly.sdk.d   context,
            Callable   fallbackProvider, HashMap   attributes) {
        this.context = context;
        this.fallbackProvider = fallbackProvider;
        this.attributes = attributes;
    }
}
