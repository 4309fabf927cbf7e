/*
 * Coroutine context element carrying a zoom reading, always keyed by the shared CoroutineKeyHolder
 * instance.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ZoomContextElement extends CoroutineContext.Element {
    float readZoom();

    @Override
    default CoroutineContext.Key getKey() {
        return CoroutineKeyHolder.INSTANCE;
    }
}
