/*
 * Turns an incoming call invite into a PhoneCall record, stores it in the voice repository and
 * returns it. The caller's side becomes a Connected participant and the local side a Ringing
 * participant, and both are keyed by RoomParticipantId in the participants map. The local
 * participant's id and number come from the invite's "to" fields, so myParticipantId and myNumber
 * always refer to the receiving side.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.models.call.CallParticipantStatus
import com.telmelia.models.call.VoipConnectionStatus

import kotlin.time.Clock

import com.telmelia.domain.api.usecase.CoroutineUseCase

import com.telmelia.models.call.PhoneCall
import unnamed.CallInvite2
import unnamed.Participant7
import unnamed.RoomParticipantId
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

class CreateCallRoomForIncomingCallUseCase(
    private val callRepository: VoiceRepositoryImpl
): CoroutineUseCase<ValueBox<CallInvite2>, PhoneCall> {

    override val name = "CreateCallRoomForIncomingCallUseCase"

    /**
     * No parameters are attached to this use case's logs.
     */
    override fun logAttributes(params: ValueBox<CallInvite2>): Map<String, Any?> {
        return emptyMap()
    }

    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<CallInvite2>): UseCaseResult<PhoneCall> {
        val invite = params.value
        val myNumber = invite.toIdentifier
        val from = Participant7(
            id = invite.fromParticipantId.value,
            phoneNumber = invite.fromIdentifier,
            userId = invite.fromUserId,
            status = CallParticipantStatus.Connected,
        )
        val to = Participant7(
            id = invite.toParticipantId.value,
            phoneNumber = myNumber,
            userId = invite.toUserId,
            status = CallParticipantStatus.Ringing,
        )

        // The invite's room id becomes the call id. startedAt is the time this record is created,
        // before the call is answered. userId is taken from the caller, not from the local user.
        val additionalCallState = PhoneCall(
            id = invite.roomId,
            sid = invite.callSid,
            isIncoming = true,
            participants = mapOf(
                RoomParticipantId(from.id) to from,
                RoomParticipantId(to.id) to to,
            ),
            myParticipantId = to.id,
            myNumber = myNumber,
            startedAt = Clock.System.now(),
            connectionStatus = VoipConnectionStatus.Incoming,
            channelId = "",
            isOnHold = false,
            lastMuteRequestedAt = null,
            continuePlayingSoundOnCellularCall = null,
            userId = from.userId?.id,
            switchedCallSid = true,
            isLongServiceWas = false,
        )

        // The record is inserted before it is returned, so it is already in the repository when
        // the caller receives it.
        callRepository.insertRoom(context.serviceContext, additionalCallState)

        return SuccessResult(additionalCallState)
    }
}
