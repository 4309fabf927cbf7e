/*
 * Handles the mark-as-read notification action. After a one-time injection, it reads a serialized
 * payload and a notification id from the intent extras and decodes the payload into a
 * CallBackEvent. If that yields an event, it records a REPLY_RESOLVE engagement, marks the event's
 * conversation read and cancels the notification. Both writes run in coroutines launched on
 * appScope, so onReceive returns, and the notification is cancelled, without waiting for them. A
 * null intent, a missing payload extra or a null decode result leads to nothing beyond the debug
 * logs.
 */
package com.telmelia.feature.notification.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.inbox.usecase.SetConversationIsReadUseCase
import com.telmelia.models.NotificationEngagementType

import javax.inject.Inject
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager

import kotlinx.coroutines.launch

import unnamed.AppLogger
import unnamed.CallBackEvent
import unnamed.CoroutineDispatchers
import unnamed.NotificationEngagementRecord
import unnamed.JsonDecoder2
import unnamed.MentionUseCase
import unnamed.Params7
import unnamed.SupervisorCoroutineScope

public class MarkAsReadReceiver : BroadcastReceiver() {

    /**
     * Like every lateinit field here, reading it before inject has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var setConversationIsReadUseCase: SetConversationIsReadUseCase

    @Inject
    lateinit var recordNotificationEngagementUseCase: MentionUseCase

    @Inject
    lateinit var appScope: SupervisorCoroutineScope

    @Inject
    lateinit var notificationSerializer: JsonDecoder2

    /** Flag to ensure injection happens only once */
    @Volatile
    private var injected = false
    /**
     * Monitor that serialises injection so that concurrent onReceive calls on one instance inject
     * at most once.
     */
    private val lock = Any()

    /**
     * Injects dependencies from the application's dependency injection container. Uses double-checked locking
     * pattern to ensure thread safety and prevent multiple injections.
     *
     * @param context Context the broadcast was received with
     * @param intent Received intent
     */
    fun inject(context: Context, intent: Intent?) {
        if (!injected) {
            synchronized(lock) {
                // Checked again under the lock because another thread may have finished injecting
                // while this one waited.
                if (!injected) {
                    val entryPoint = BroadcastReceiverComponentManager.generatedComponent(context) as MarkAsReadReceiver_GeneratedInjector
                    entryPoint.injectMarkAsReadReceiver(this)
                    // Set only after injection returns, so a thread that reads true through the
                    // volatile flag also sees the filled fields; if injection throws, the flag
                    // stays false and the next broadcast retries.
                    injected = true
                }
            }
        }
    }

    /**
     * The intent is nullable here, and a null one skips all work after the first log.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        inject(context, intent)

        AppLogger.logDebug("Mark as read action received.")
        intent?.let {
            val notificationPayload =
                it.getStringExtra("notificationPayloadKey")?.let { payload ->
                    notificationSerializer.decode(payload)
                }
            // If the extra is absent the id falls back to 0, so the cancel below targets the
            // notification posted with id 0.
            val notificationId = it.getIntExtra("notificationIdKey", 0)
            // Logs "null" as the id when the payload is missing or could not be decoded.
            AppLogger.logDebug("Marking conversation ${notificationPayload?.conversationId} as read")
            notificationPayload?.let { payload ->
                recordNotificationEngagement(payload)

                // This launch is independent of the engagement launch, so the two may finish in
                // either order.
                appScope.launch {
                    setConversationIsRead(payload)
                }
                // Runs right after both launches, before either coroutine is known to have
                // completed.
                notificationManager.cancel(notificationId)
            }
        }
    }

    /**
     * Marks the payload's conversation read.
     */
    private suspend fun setConversationIsRead(callbackEvent: CallBackEvent) {
        // Passes the event's conversationId with the flag set to true and suspends until the use
        // case returns.
        setConversationIsReadUseCase.invokeWithDefaults(
            params = Params7(callbackEvent.conversationId, true),
        )
    }

    /**
     * The caller does not wait for this record before marking the conversation read and cancelling
     * the notification.
     */
    private fun recordNotificationEngagement(callbackEvent: CallBackEvent) {
        // Recorded on the IO dispatcher as a REPLY_RESOLVE engagement.
        appScope.launch(CoroutineDispatchers.io) {
            recordNotificationEngagementUseCase.invokeWithDefaults(
                params = NotificationEngagementRecord(
                    callbackEvent.notificationId,
                    NotificationEngagementType.REPLY_RESOLVE,
                ),
            )
        }
    }
}
