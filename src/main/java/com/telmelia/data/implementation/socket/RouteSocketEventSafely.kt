/*
 * Hands a contact socket event to the batch processor for routing. Errors are logged and
 * contained, except non-timeout cancellation, which is rethrown.
 */
package com.telmelia.data.implementation.socket

import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import unnamed.AppLogger
import com.telmelia.network.api.model.socket.SocketEvent

internal suspend fun routeSocketEventSafely(
    event: SocketEvent.Contact,
    processor: SocketEventBatchProcessor,
) {
    try {
        processor.routeSocketEvent(event)
    } catch (e: TimeoutCancellationException) {
        // TimeoutCancellationException is a CancellationException subtype, so catching it first
        // means timeouts are logged and dropped.
        AppLogger.logNonFatalException(e)
    } catch (e: CancellationException) {
        AppLogger.logNonFatalException(e)
        // Rethrow so that cancellation of the enclosing coroutine is not lost.
        throw e
    } catch (e: Throwable) {
        // All other failures are logged at ERROR level and swallowed.
        AppLogger.logException(throwable = e, level = LogLevel.ERROR)
    }
}
