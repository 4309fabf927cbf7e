/*
 * Singleton key whose shared INSTANCE identifies one element type inside a CoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineKeyHolder implements CoroutineContext.Key {
    public static final CoroutineKeyHolder INSTANCE;

    static {
        CoroutineKeyHolder key = new CoroutineKeyHolder();
        INSTANCE = key;
    }
}
