/*
 * Empty key type that can identify an element within a Kotlin coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineKeyMarker implements CoroutineContext.Key {
    public CoroutineKeyMarker() {
        super();
    }
}
