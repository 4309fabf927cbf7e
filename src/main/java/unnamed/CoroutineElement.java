/*
 * Makes each implementing coroutine context element report CoroutineKey.INSTANCE as its key by
 * default.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineElement extends CoroutineContext.Element {
    @Override
    default CoroutineContext.Key getKey() {
        return CoroutineKey.INSTANCE;
    }
}
