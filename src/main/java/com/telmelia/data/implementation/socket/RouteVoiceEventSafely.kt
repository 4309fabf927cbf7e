/*
 * Routes any voice socket event into the batch processor's voice handling. Failures are logged
 * instead of propagated, apart from non-timeout cancellation.
 */
package com.telmelia.data.implementation.socket

import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import unnamed.AppLogger
import com.telmelia.network.api.model.socket.SocketEvent

internal suspend fun routeVoiceEventSafely(
    roomUpdate: SocketEvent.Voice,
    processor: SocketEventBatchProcessor,
) {
    try {
        processor.processVoiceSocketEvent(roomUpdate)
    } catch (e: TimeoutCancellationException) {
        // Catching the timeout subtype ahead of CancellationException makes an expired timeout a
        // logged no-op.
        AppLogger.logNonFatalException(e)
    } catch (e: CancellationException) {
        AppLogger.logNonFatalException(e)
        // Rethrowing keeps cancellation of the caller's coroutine intact.
        throw e
    } catch (e: Throwable) {
        // Other exceptions are logged at ERROR level and suppressed.
        AppLogger.logException(throwable = e, level = LogLevel.ERROR)
    }
}
