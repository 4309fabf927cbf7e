package com.telmelia.feature.call

import android.content.Context
import android.content.Intent
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import com.telmelia.feature.call.incoming.CallInviteParcelable
import unnamed.CallInvite2
import unnamed.PhoneNumberValue

/**
 * Intents that open the call screen (CallActivity) with an action and the incoming call invite it
 * acts on. The screen is named by class name, so a sender does not need the activity class.
 */
object CallActivityIntents {
    const val CALL_ACTIVITY = "com.telmelia.feature.call.CallActivity"

    /** The extras CallActivity reads: the invite as CallInviteParcelable, the notification id. */
    const val PARAM_INCOMING_CALL_INVITE = "param_incoming_call_invite"
    const val PARAM_NOTIFICATION_ID = "notificationIdKey"

    /**
     * [action] is one of CallActivity's actions ("action_accept", "action_show_call", ...); each of
     * [flags] is added to the intent. A null [notificationId] leaves the extra out.
     */
    fun createActionIntent(
        context: Context,
        action: String,
        callInvite: CallInvite2,
        notificationId: Int?,
        flags: Array<Int>
    ): Intent =
        Intent(action).setClassName(context, CALL_ACTIVITY).apply {
            putExtra(PARAM_INCOMING_CALL_INVITE, callInvite.toCallInviteParcelable())
            notificationId?.let { putExtra(PARAM_NOTIFICATION_ID, it) }
            flags.forEach { addFlags(it) }
        }

    internal fun CallInvite2.toCallInviteParcelable(): CallInviteParcelable =
        CallInviteParcelable(
            callSid = callSid.value,
            roomId = roomId.value,
            invitationType = invitationType.tag,
            invitationMessage = invitationMessage,
            participantCount = participantCount,
            toParticipantId = toParticipantId.value,
            fromParticipantId = fromParticipantId.value,
            toIdentifier = toIdentifier.toParcelable(),
            fromIdentifier = fromIdentifier.toParcelable(),
            toDirectNumber = toDirectNumber?.toParcelable(),
            fromDirectNumber = fromDirectNumber?.toParcelable(),
            toUserId = toUserId?.id,
            fromUserId = fromUserId?.id,
            transferrerUserId = transferrerUserId?.id,
            transferrerIdentifier = transferrerIdentifier?.toParcelable(),
            forwardedVia = forwardedVia?.toParcelable(),
            // The "no selection" label carries no menu option (a null tag).
            phoneMenuSelection = phoneMenuSelection.tag,
            branchName = branchName,
            isLikelySpam = isLikelySpam
        )

    private fun PhoneNumberValue.toParcelable() = PhoneNumberValueParcelable(value, type)
}
