/*
 * Wraps a subscription update in a SocketEventUpdateHandler and registers it with the batch
 * processor. Failures are logged, and only non-timeout cancellation escapes.
 */
package com.telmelia.data.implementation.socket

import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import unnamed.AppLogger
import com.telmelia.network.api.model.socket.SocketEvent

internal suspend fun routeSubscriptionUpdateSafely(
    voiceEvent: SocketEvent.Billing.SubscriptionUpdate?,
    processor: SocketEventBatchProcessor,
) {
    try {
        // If the event is null, the !! throws NullPointerException. The Throwable branch then logs
        // it at ERROR, so no handler is added.
        processor.addHandler(
            SocketEventUpdateHandler(processor, voiceEvent!!, 1)
        )
    } catch (e: TimeoutCancellationException) {
        // Placed before the general cancellation catch, since timeouts are also cancellations.
        // Here a timeout is just logged.
        AppLogger.logNonFatalException(e)
    } catch (e: CancellationException) {
        AppLogger.logNonFatalException(e)
        // Cancellation still propagates so that the calling coroutine can stop.
        throw e
    } catch (e: Throwable) {
        // Any other failure, including a null event, is logged at ERROR and not rethrown.
        AppLogger.logException(throwable = e, level = LogLevel.ERROR)
    }
}
