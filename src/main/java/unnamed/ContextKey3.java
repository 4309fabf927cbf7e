/*
 * Coroutine context key type with no state; instances compare by identity.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey3 implements CoroutineContext.Key {}
