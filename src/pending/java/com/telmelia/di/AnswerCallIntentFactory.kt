package com.telmelia.di

import android.content.Context
import android.content.Intent
import com.telmelia.feature.call.CallActivity
import com.telmelia.voice.VoiceStateHolder
import kotlinx.coroutines.runBlocking
import unnamed.AddedStatus
import unnamed.AppUiUtils
import unnamed.CallInviteDependency
import unnamed.CalledReason
import unnamed.CustomReason
import unnamed.DefaultLabel
import unnamed.IncomingCallInvite
import unnamed.NoSelection
import unnamed.PhoneMenuOption
import unnamed.RoomId
import unnamed.TransferredStatus

/**
 * Builds the intent that accepts an incoming call from the invite tracked for a call SID.
 */
class AnswerCallIntentFactory(
    private val context: Context,
    callInviteDependency: CallInviteDependency,
    private val voiceStateHolder: VoiceStateHolder
) {

    fun createAnswerCallIntent(callSid: String): Intent? {
        // Blocks the calling thread on the first voice status. Returns null, building no intent,
        // when no invite is tracked for callSid.
        val metadata = runBlocking { loadCallInviteMetadata(voiceStateHolder, callSid) } ?: return null
        // Unknown invitation types become CustomReason rather than failing. Optional numbers stay
        // null when absent. notificationId comes from callSid.hashCode(), so one call always gets
        // the same id.
        return CallActivity.createActionIntent(
            context = context,
            action = "action_accept",
            callInvite = IncomingCallInvite(
                callSid = metadata.callSid,
                roomId = RoomId(metadata.roomId),
                invitationType = when (metadata.invitationType) {
                    "called" -> CalledReason
                    "added" -> AddedStatus
                    "transferred" -> TransferredStatus
                    else -> CustomReason(metadata.invitationType)
                },
                invitationMessage = metadata.invitationMessage,
                participantCount = metadata.participantCount,
                toParticipantId = metadata.toParticipantId,
                fromParticipantId = metadata.fromParticipantId,
                toIdentifier = AppUiUtils.parser.parseToE164(metadata.toIdentifier),
                fromIdentifier = AppUiUtils.parser.parseToE164(metadata.fromIdentifier),
                toDirectNumber = metadata.toDirectNumber?.let { AppUiUtils.parser.parseToE164(it) },
                fromDirectNumber = metadata.fromDirectNumber?.let { AppUiUtils.parser.parseToE164(it) },
                toUserId = metadata.toUserId,
                fromUserId = metadata.fromUserId,
                transferrerUserId = metadata.transferrerUserId,
                transferrerIdentifier = metadata.transferrerIdentifier?.let { AppUiUtils.parser.parseToE164(it) },
                forwardedVia = metadata.forwardedVia?.let { AppUiUtils.parser.parseToE164(it) },
                phoneMenuSelection = metadata.phoneMenuSelection.let { selection ->
                    when {
                        // Checked before the non-blank case so "default" becomes DefaultLabel, not
                        // PhoneMenuOption. Null or blank means NoSelection.
                        selection == "default" -> DefaultLabel
                        !selection.isNullOrBlank() -> PhoneMenuOption(selection)
                        else -> NoSelection
                    }
                },
                branchName = metadata.branchName,
                isLikelySpam = metadata.isLikelySpam
            ),
            notificationId = callSid.hashCode(),
            flags = arrayOf(Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
