/*
 * Empty coroutine context key class, with identity-based equality inherited from Object.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey4 implements CoroutineContext.Key {
}
