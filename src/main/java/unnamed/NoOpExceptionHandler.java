/*
 * Coroutine exception handler whose handleException has an empty body, so any uncaught exception
 * passed to it is dropped without being logged or rethrown.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class NoOpExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public NoOpExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }
}
