/*
 * Immutable record of one call invite: call and room ids, both parties' participant ids, numbers
 * and user ids, plus transfer, forwarding, menu, branch and spam details.
 */
package unnamed

/**
 * For Java callers, callSid is read through getCallSid(), and roomId and participantCount are
 * plain public fields with no getters.
 */
data class CallInvite2(
    @get:JvmName("getCallSid") val callSid: CallSid,
    @JvmField
    val roomId: CallId,
    val invitationType: TaggedString,
    val invitationMessage: String?,
    @JvmField
    val participantCount: Int?,
    val toParticipantId: RoomParticipantId,
    val fromParticipantId: RoomParticipantId,
    val toIdentifier: PhoneNumberValue,
    val fromIdentifier: PhoneNumberValue,
    val toDirectNumber: PhoneNumberValue?,
    val fromDirectNumber: PhoneNumberValue?,
    val toUserId: UserId?,
    val fromUserId: UserId?,
    val transferrerUserId: UserId?,
    val transferrerIdentifier: PhoneNumberValue?,
    val forwardedVia: PhoneNumberValue?,
    val phoneMenuSelection: TaggedString,
    val branchName: String?,
    val isLikelySpam: Boolean,
)
