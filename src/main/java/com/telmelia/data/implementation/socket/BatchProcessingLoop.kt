/*
 * Runs forever, draining the processor's shared pending-handler queue in batches. Each pass
 * rereads the batch interval feature (default 500 ms), waits that long, swaps the queue for an
 * empty list in one atomic step and runs the taken handlers in a single transaction. Errors are
 * logged and the loop goes on; only a plain cancellation is rethrown, which ends it.
 */
package com.telmelia.data.implementation.socket

import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.getAndUpdate
import unnamed.AppLogger
import kotlin.time.Duration.Companion.milliseconds

class BatchProcessingLoop(
    private val processor: SocketEventBatchProcessor
) {
    suspend fun run() {
        while (true) {
            val eventBatchInterval = processor.eventRepository.observeIntFeature(
                FeatureStatusProvider.IntFeature.SocketEventBatchInterval,
                500
            ).first()
            delay(eventBatchInterval.milliseconds)

            // Takes all queued handlers and leaves an empty queue behind
            val pending = processor.pendingHandlers.getAndUpdate { emptyList() }
            if (pending.isNotEmpty()) {
                try {
                    processor.messageDataSource.executeTransaction(pending)
                } catch (te: TimeoutCancellationException) {
                    AppLogger.logWarningException(te)
                } catch (ce: CancellationException) {
                    AppLogger.logWarningException(ce)
                    throw ce
                } catch (t: Throwable) {
                    AppLogger.log(
                        throwable = t,
                        level = LogLevel.ERROR
                    )
                }
            }
        }
    }
}
