/*
 * Passes a contact-suggestion event to the batch processor and contains its failures. Timeouts and
 * ordinary errors are logged and dropped, while other cancellations are logged and rethrown.
 */
package com.telmelia.data.implementation.socket

import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import unnamed.AppLogger
import com.telmelia.network.api.model.socket.SocketEvent

internal suspend fun routeContactSuggestionEventSafely(
    message: SocketEvent.ContactSuggestion,
    processor: SocketEventBatchProcessor,
) {
    try {
        processor.processContactSuggestionSocketEvent(message)
    } catch (e: TimeoutCancellationException) {
        // This branch must stay above the CancellationException branch, because a timeout is also
        // a cancellation and would otherwise be rethrown.
        AppLogger.logNonFatalException(e)
    } catch (e: CancellationException) {
        AppLogger.logNonFatalException(e)
        // The exception is propagated after logging so that the surrounding coroutine still stops.
        throw e
    } catch (e: Throwable) {
        // Remaining failures are recorded at ERROR level and not rethrown.
        AppLogger.logException(throwable = e, level = LogLevel.ERROR)
    }
}
