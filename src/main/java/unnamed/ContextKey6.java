/*
 * Marker key type for a coroutine context element; it declares no members.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey6 implements CoroutineContext.Key {
}
