/*
 * Coroutine context key type; KEY holds its shared instance.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey5 implements CoroutineContext.Key {
    public static final ContextKey5 KEY = new ContextKey5();
}
