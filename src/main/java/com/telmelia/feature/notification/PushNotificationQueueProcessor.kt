/*
 * Drains queued push messages and turns each one into a presented notification plus a performance
 * record. On construction it subscribes to the queue's events in the injected scope and unpacks
 * each event as a service context and message pair. It hands the pair to processPushNotification,
 * which passes non-empty data to the presenter and reports the outcome to Performance.finish.
 * Events are handled one after another, because the collector suspends on each event before taking
 * the next.
 */
package com.telmelia.feature.notification

import com.google.firebase.messaging.RemoteMessage
import com.telmelia.common.coroutine.QueueProcessor
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.logger.event.AnalyticsEvent
import com.telmelia.logging.performance.Performance
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AppLogger
import unnamed.CoroutineDispatchers
import unnamed.Failure
import unnamed.ServiceContext
import unnamed.SupervisorCoroutineScope

class PushNotificationQueueProcessor @Inject constructor(
    scope: SupervisorCoroutineScope,
    private val handler: PushNotificationPresenter,
    val queue: QueueProcessor,
    dispatchers: CoroutineDispatchers
) {

    /**
     * Because flowOn sits after onEach, the handling inside onEach runs on the main dispatcher.
     */
    init {
        queue.events
            .onEach { event ->
                val (serviceContext, message) = event as Pair<ServiceContext, RemoteMessage>
                try {
                    processPushNotification(serviceContext, message)
                } catch (timeoutException: TimeoutCancellationException) {
                    AppLogger.logWarningException(timeoutException)
                } catch (cancellationException: CancellationException) {
                    AppLogger.logWarningException(cancellationException)
                    throw cancellationException
                } catch (throwable: Throwable) {
                    AppLogger.logException(
                        throwable = throwable,
                        level = LogLevel.ERROR
                    )
                }
            }
            .flowOn(dispatchers.main)
            .launchIn(scope)
    }

    private suspend fun processPushNotification(
        serviceContext: ServiceContext,
        remoteMessage: RemoteMessage
    ) {
        when {
            remoteMessage.data.isNotEmpty() -> {
                AppLogger.logInfo(
                    "PushNotificationQueueProcessor -> processing notification",
                    block = remoteMessage.logger()
                )

                val result = handler.handleMessage(remoteMessage.data)
                    .onFailure { error ->
                        AppLogger.logError(
                            "PushNotificationQueueProcessor -> Failed to process notification",
                            error,
                            remoteMessage.logger(),
                        )
                    }
                // The result goes to Performance.finish whether it succeeded or failed.
                Performance.finish(serviceContext, result)
            }

            else -> {
                AppLogger.logError(
                    "PushNotificationQueueProcessor -> Received notification with empty data",
                    block = remoteMessage.logger()
                )

                // Empty data is still reported, as a Failure, so each dequeued message gets a
                // Performance.finish call.
                Performance.finish(
                    serviceContext,
                    Failure(
                        message = "PushNotificationQueueProcessor -> Received notification with empty data"
                    )
                )
            }
        }
    }
}

/** The message's id and sender, as the service logs them on receipt. */
private fun RemoteMessage.logger(): AnalyticsEvent.() -> Unit = {
    put("messageId", messageId)
    put("from", from)
}
