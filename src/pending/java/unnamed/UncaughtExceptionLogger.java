/*
 * Coroutine exception handler that logs every uncaught exception under one fixed event name
 * through AppLogger's defaults helper, ignoring the coroutine context.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class UncaughtExceptionLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        final var config = AppLogger.config;
        AppLogger.logErrorWithDefaults$default("uncaught_application_scope_exception", exception,
                null, 4);
    }

    public UncaughtExceptionLogger(CoroutineContext.Key key) {
        super(key);
    }

}
