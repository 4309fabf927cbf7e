/*
 * Sends an API socket event to the batch processor's message routing. Failures other than
 * non-timeout cancellation are logged and kept from the caller.
 */
package com.telmelia.data.implementation.socket

import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import unnamed.AppLogger
import com.telmelia.network.api.model.socket.SocketEvent

internal suspend fun routeMessageEventSafely(
    callEvent: SocketEvent.Api,
    processor: SocketEventBatchProcessor,
) {
    try {
        processor.routeMessageEvent(callEvent)
    } catch (e: TimeoutCancellationException) {
        // Ordered before the broader cancellation catch so that an expired timeout ends quietly
        // after a non-fatal log.
        AppLogger.logNonFatalException(e)
    } catch (e: CancellationException) {
        AppLogger.logNonFatalException(e)
        // Real cancellation is rethrown to honour structured concurrency.
        throw e
    } catch (e: Throwable) {
        // Unexpected errors end here with an ERROR log and no rethrow.
        AppLogger.logException(throwable = e, level = LogLevel.ERROR)
    }
}
