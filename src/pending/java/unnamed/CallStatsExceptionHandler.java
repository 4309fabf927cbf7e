/*
 * Coroutine exception handler that logs each uncaught exception under a fixed message and does not
 * rethrow it.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CallStatsExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        NavConfig config3 = AppLogger.config;
        AppLogger.logErrorWithDefaults$default("CallStatsManager -> uncaught exception", exception, null, 4);
    }

    /**
     * The given key is the one this handler is stored under in a CoroutineContext.
     */
    public CallStatsExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }
}
