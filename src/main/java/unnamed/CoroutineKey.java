/*
 * Singleton coroutine context key; its one shared INSTANCE identifies a context element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineKey implements CoroutineContext.Key {
   public static final CoroutineKey INSTANCE = new CoroutineKey();
}
