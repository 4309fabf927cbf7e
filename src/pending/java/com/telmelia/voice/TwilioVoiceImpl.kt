package com.telmelia.voice

import android.content.Context
import com.telmelia.feature.notification.twilio.TwilioMessageListener
import com.twilio.voice.Voice
import java.util.HashMap
import java.util.LinkedHashSet
import kotlinx.coroutines.launch
import unnamed.AppCoroutineScope
import unnamed.AppLogger
import unnamed.NotificationHandler

internal class TwilioVoiceImpl(
    private val context: Context,
    private val coroutineScope: AppCoroutineScope
) : NotificationHandler {

    /**
     * Synchronized so the duplicate check and the add happen as one step for concurrent
     * notifications.
     */
    @Synchronized
    override fun handleIncomingNotification(data: HashMap<String, String?>, messageListener: TwilioMessageListener): Boolean {
        // Without a call SID the message is reported as not handled.
        val callSid = data["twi_call_sid"] ?: return false

        if (processedCallSids.any { callSid == it }) {
            AppLogger.logError("Twilio -> Avoid processing duplicated incoming call notification for callId: $callSid")
            // Duplicates return true, so the message counts as handled without reaching Voice
            // again.
            return true
        }

        processedCallSids.add(callSid)

        coroutineScope.launch { trackNotification(callSid) }

        return Voice.handleMessage(context, data, messageListener)
    }

    companion object {
        private val processedCallSids = LinkedHashSet<String>()
    }
}
