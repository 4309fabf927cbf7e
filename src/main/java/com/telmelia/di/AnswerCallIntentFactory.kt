/*
 * Builds an accept-call intent: it blocks the calling thread to look up the invite stored under
 * the call SID, then hands it to CallActivityIntents with clear-top and new-task flags.
 */
package com.telmelia.di

import android.content.Context
import android.content.Intent
import com.telmelia.feature.call.CallActivityIntents
import com.telmelia.voice.VoiceStateHolder
import kotlinx.coroutines.runBlocking

class AnswerCallIntentFactory(
    private val context: Context,
    private val voiceStateHolder: VoiceStateHolder
) {

    fun createAnswerCallIntent(callSid: String): Intent? {
        // A missing invite, or a status flow that ends without a value, makes the method return
        // null.
        val callInvite = runBlocking { loadCallInviteMetadata(voiceStateHolder, callSid) } ?: return null
        // notificationId comes from callSid.hashCode(), so one call always gets the same id.
        return CallActivityIntents.createActionIntent(
            context = context,
            action = "action_accept",
            callInvite = callInvite,
            notificationId = callSid.hashCode(),
            flags = arrayOf(Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
