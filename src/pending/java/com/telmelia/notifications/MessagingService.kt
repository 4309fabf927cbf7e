/*
 * Handles notification actions on the IntentService worker thread. The "convId" extra is turned
 * into an id and looked up in the session's conversation cache, and that conversation's
 * notification is reposted. The action then decides whether to send the typed reply, mark the
 * conversation read and cancel its notification, or start a call from the line found by
 * phoneNumberId to the conversation's number. A missing session, conversation, reply text or phone
 * number ends handling with a log line, and any exception is reported along with the action name.
 */
package com.telmelia.notifications

import android.app.IntentService
import android.app.RemoteInput
import android.content.Intent
import com.telmelia.MyApp
import com.telmelia.data.Conversation
import com.telmelia.fragment.ConversationContentFragment
import com.telmelia.network.Repo
import com.telmelia.ui.CallingActivity
import app.core.voice.VoiceSession
import app.core.IdFactory
import app.core.notifications.StateHolder
import app.core.notifications.Notifications
import app.core.util.ErrorReporter

class MessagingService: IntentService("MessagingService") {
    companion object MessagingServiceCompanion {
        private val stateHolder = StateHolder(0)
    }

    fun cancelNotification(conversation: Conversation) {
        conversation.id
        conversation.id
        // Cancels with the conversation id as tag and the shared notification id, so only this
        // conversation's notification is removed.
        Notifications.notificationManager.cancel(conversation.id, Notifications.notificationId)
    }

    fun showNotification(session: VoiceSession, conversation: Conversation) {
        val notifications = session.notifications()
        val repo = notifications.session.repo()
        // The owner is looked up by the first E.164 form of the conversation's number; with no
        // number, null is passed.
        val owner = repo.findOwner(conversation.phoneNumber?.firstE164())
        val number = repo.findPhoneNumberById(conversation.phoneNumberId)
        notifications.postNotification(notifications.createBuilder(conversation), conversation, owner, number, true)
    }

    override fun onHandleIntent(intent: Intent?) {
        if (intent == null || intent.action == null) {
            return
        }
        try {
            val session = MyApp.instance!!.voiceSession
            if (session == null) {
                MyApp.log("No stack")
                return
            }

            val convId = IdFactory.create(intent.getStringExtra("convId"))
            val conv = session.repo().conversations.cache.byId[convId]

            if (conv == null) {
                MyApp.log("Can't find conversation $convId")
                return
            }

            // The repost happens for every action before the branch below, including mark-as-read,
            // which cancels it right afterwards.
            showNotification(session, conv)

            if (intent.action == "com.telmelia.action.REPLY") {
                // The reply comes from the RemoteInput bundle under "replyText"; if it is absent,
                // the log call's result is returned and handling ends.
                val reply = RemoteInput.getResultsFromIntent(intent).getString("replyText")
                    ?: return MyApp.log("Message is not found")
                ConversationContentFragment.sendMessage(session, conv, reply)
            } else if (intent.action == "com.telmelia.action.MARK_AS_READ") {
                conv.id
                session.repo().performConvAction(conv, Repo.ConvAction.MarkAsRead)
                cancelNotification(conv)
            } else if (intent.action == "com.telmelia.action.CALL") {
                conv.id
                val fromNumber = session.repo().findPhoneNumberById(conv.phoneNumberId)
                fromNumber ?: return MyApp.log("No phone number")
                CallingActivity.startWithNumber(this, fromNumber, conv.phoneNumber)
            }
        } catch (ex: Exception) {
            ErrorReporter.report(ex, "Can't process ${intent.action}")
        }
    }
}
