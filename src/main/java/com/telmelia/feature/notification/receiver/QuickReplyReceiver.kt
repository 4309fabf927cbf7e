/*
 * Turns a quick reply typed into a conversation notification into a sent message. onReceive first
 * injects its dependencies through the Hilt-generated component. It then reads the typed text from
 * the RemoteInput results and decodes the notification payload from the intent. When both are
 * present it launches two independent coroutines in the app scope. One records a QUICK_REPLY
 * engagement on the IO dispatcher, and the other sends the message and, on success, marks the
 * conversation read and shows the reply in the notification.
 */
package com.telmelia.feature.notification.receiver

import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.api.inbox.usecase.SendMessageUseCase
import com.telmelia.domain.implementation.inbox.usecase.SetConversationIsReadUseCase
import com.telmelia.feature.notification.PushNotificationPresenter
import com.telmelia.models.NotificationEngagementType
import javax.inject.Inject
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.ConversationId
import unnamed.CoroutineDispatchers
import unnamed.Failure
import unnamed.ForExistingConversation
import unnamed.JsonDecoder2
import unnamed.NotificationEngagementRecord
import unnamed.MentionUseCase
import unnamed.Params7
import unnamed.SuccessResult
import unnamed.SupervisorCoroutineScope

/**
 * Receives Quick Reply actions sent from conversation notifications.
 */
class QuickReplyReceiver: BroadcastReceiver(){

    @Inject
    lateinit var sendMessageUseCase: SendMessageUseCase

    @Inject
    lateinit var setConversationIsReadUseCase: SetConversationIsReadUseCase

    @Inject
    lateinit var appScope: SupervisorCoroutineScope

    @Inject
    lateinit var recordNotificationEngagementUseCase: MentionUseCase

    @Inject
    lateinit var notificationSerializer: JsonDecoder2

    @Inject
    lateinit var pushNotificationPresenter: PushNotificationPresenter

    /**
     * The flag is volatile so the unlocked first check sees a write made under the lock by another
     * thread. Together with the lock, this double-checked pattern injects the fields at most once
     * per receiver instance.
     */
    @Volatile
    private var injected = false
    private val lock = Any()

    private fun inject(context: Context?, intent: Intent?) {
        if (!injected) {
            synchronized(lock) {
                if (!injected) {
                    val entryPoint = BroadcastReceiverComponentManager.generatedComponent(context) as QuickReplyReceiver_GeneratedInjector
                    entryPoint.injectQuickReplyReceiver(this)
                    injected = true
                }
            }
        }
    }

    /**
     * Retrieve input from Quick Reply, updates notification,
     * sends logging events, and messages.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // Runs before anything else because every step below reads injected fields.
        inject(context, intent)

        AppLogger.i("Quick reply action received.")
        if (intent != null)
        {
            // Get input from quick response
            val remoteInput =
                RemoteInput.getResultsFromIntent(intent)

            // Assigned only inside the non-null RemoteInput branch, and read only inside that
            // branch.
            lateinit var responseText: String
            if (remoteInput != null)
            {
                responseText = remoteInput.getCharSequence("quickReplyKey").toString()

                val payloadString = intent.getStringExtra("notificationPayloadKey")
                val payload =
                    payloadString?.let { notificationSerializer.decode(it) }

                // Without a decoded payload the typed reply is dropped: no engagement is logged
                // and no message is sent.
                if (payload != null) {
                    val conversationId = payload.conversationId

                    // Log engagement with the Quick Reply notification
                    appScope.launch(CoroutineDispatchers.io) {
                        recordNotificationEngagementUseCase.invokeWithDefaults(
                            NotificationEngagementRecord(
                                id = payload.notificationId,
                                type = NotificationEngagementType.QUICK_REPLY,
                            ),
                        )
                    }

                    // Send message via Quick Reply
                    appScope.launch {
                        // The send goes to the existing conversation identified by the payload's
                        // conversationId. The when below branches on its result.
                        val sendMessageResult = sendMessageUseCase.invokeWithDefaults(
                            ForExistingConversation(
                                ConversationId(conversationId),
                                messageBody = responseText,
                                emptyList(),
                            ),
                        )

                        // Only SuccessResult leads to further work. Marking the conversation read
                        // and updating the notification run one after the other in this same
                        // coroutine.
                        when (sendMessageResult)
                        {
                            is SuccessResult -> {
                                // If successful, mark conversation as read, update quick reply notification UI
                                setConversationIsReadUseCase.invokeWithDefaults(
                                    Params7(
                                        conversationId = conversationId,
                                        isRead = true,
                                    ),
                                )

                                // A null context still lets the message be sent and the
                                // conversation be marked read. Only the notification update is
                                // skipped, and it is logged instead.
                                if (context != null) {
                                    pushNotificationPresenter.updateConversationNotificationWithOutgoingReply(
                                        body = responseText,
                                        conversationPayload = payload,
                                    )
                                }
                                else
                                {
                                    AppLogger.i("Unable to update conversation notification. Context was null")
                                }
                            }
                            is Failure -> {
                                // If failed, log failure
                                AppLogger.w("send_quick_reply_message_failure")
                            }
                        }
                    }
                }
            }
        }
    }
}
