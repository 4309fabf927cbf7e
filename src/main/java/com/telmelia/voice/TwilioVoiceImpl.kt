/*
 * Filters incoming push payloads by their Twilio call sid before handing them to
 * Voice.handleMessage, so a repeated payload for the same sid reaches the SDK once. Seen sids live
 * in a set shared by all instances, and each new sid starts a removeProcessedCallSidAfterDelay
 * coroutine.
 */
package com.telmelia.voice

import android.content.Context
import com.twilio.voice.MessageListener
import com.twilio.voice.Voice
import java.util.HashMap
import java.util.LinkedHashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.NotificationHandler

internal class TwilioVoiceImpl(
    val context: Context,
    private val coroutineScope: CoroutineScope
) : NotificationHandler {

    @Synchronized
    override fun handleIncomingNotification(data: HashMap<String, String?>, messageListener: MessageListener): Boolean {
        // A payload without a call sid, or with a null one, returns false.
        val callSid = data["twi_call_sid"] ?: return false

        if (processedCallSids.any { callSid == it }) {
            AppLogger.logError("Twilio -> Avoid processing duplicated incoming call notification for callId: $callSid")
            // A duplicate is reported as handled but never reaches the SDK.
            return true
        }

        processedCallSids.add(callSid)

        coroutineScope.launch { removeProcessedCallSidAfterDelay(callSid) }

        return Voice.handleMessage(context, data, messageListener)
    }

    companion object {
        internal val processedCallSids = LinkedHashSet<String>()
    }
}
