package unnamed

import com.telmelia.feature.call.incoming.CallInviteParcelable

/**
 * The invite an intent or the call screen's arguments carry, back as the voice layer's
 * [CallInvite2] (the reverse of CallActivityIntents.toCallInviteParcelable). The invitation type
 * comes back as the tagged value of its tag ("called", "added", "transferred"; any other tag kept
 * as it is), the phone-menu selection as [Option], or [NoSelection] without one.
 */
internal fun CallInviteParcelable.toDomainCallInvite(): CallInvite2 =
    CallInvite2(
        callSid = CallSid(callSid),
        roomId = CallId(roomId),
        invitationType = when (invitationType) {
            "called" -> CalledReason.CALLED
            "added" -> AddedStatus.ADDED
            "transferred" -> TransferredStatus.TRANSFERRED
            else -> GenericErrorKind(invitationType)
        },
        invitationMessage = invitationMessage,
        participantCount = participantCount,
        toParticipantId = RoomParticipantId(toParticipantId),
        fromParticipantId = RoomParticipantId(fromParticipantId),
        toIdentifier = toIdentifier.toPhoneNumberModel(),
        fromIdentifier = fromIdentifier.toPhoneNumberModel(),
        toDirectNumber = toDirectNumber?.toPhoneNumberModel(),
        fromDirectNumber = fromDirectNumber?.toPhoneNumberModel(),
        toUserId = toUserId?.let(::UserId),
        fromUserId = fromUserId?.let(::UserId),
        transferrerUserId = transferrerUserId?.let(::UserId),
        transferrerIdentifier = transferrerIdentifier?.toPhoneNumberModel(),
        forwardedVia = forwardedVia?.toPhoneNumberModel(),
        phoneMenuSelection = phoneMenuSelection?.let(::Option) ?: NoSelection.NO_SELECTION,
        branchName = branchName,
        isLikelySpam = isLikelySpam,
    )

