/*
 * Routes a communication event through the batch processor while keeping its failures inside this
 * function. Only non-timeout cancellation reaches the caller.
 */
package com.telmelia.data.implementation.socket

import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.AppLogger

internal suspend fun routeContactEventSafely(
    scope: SocketEvent.Communication,
    processor: SocketEventBatchProcessor,
) {
    try {
        processor.routeContactEvent(scope)
    } catch (e: TimeoutCancellationException) {
        // TimeoutCancellationException subclasses CancellationException, so it must be caught
        // first. A timeout is logged as non-fatal and then dropped.
        AppLogger.logNonFatalException(e)
    } catch (e: CancellationException) {
        AppLogger.logNonFatalException(e)
        // Rethrowing lets cancellation of the calling coroutine propagate instead of being
        // absorbed here.
        throw e
    } catch (e: Throwable) {
        // Any other error is logged at ERROR level and swallowed, so the caller carries on.
        AppLogger.logException(throwable = e, level = LogLevel.ERROR)
    }
}
