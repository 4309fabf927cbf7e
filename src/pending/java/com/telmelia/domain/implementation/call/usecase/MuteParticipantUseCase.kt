/*
 * Builds a suspend function that mutes or unmutes a call participant, first on the VoIP connection
 * and then on the backend or local repository. It reads the call and the connection once each. A
 * missing call, a missing connection or a failed connection mute ends in a failure. Calls whose id
 * isn't a RealRoomId are updated only in the local repository. For real ids, the backend's success
 * or error result decides the outcome.
 */
package com.telmelia.domain.implementation.call.usecase

import bp.MuteParticipantFailure
import bp.MuteParticipantSuccess
import com.telmelia.common.logger.Logger
import ct.Id
import ct.RealRoomId
import hp.RequestContext
import j2.addCallLogContext
import ko.CallRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import xn.ErrorResult
import xn.SuccessResult
import zo.MuteCapableConnection
import zo.VoipService

internal fun muteParticipantUseCase(
    callRepository: CallRepository,
): suspend (RequestContext, Id.Room, VoipService, String, Boolean) -> Any =
    { context, callId, voipService, phoneNumber, muted ->
        coroutineScope {
            Logger.info("MuteParticipantUseCase -> Muting participant") {
                addProperty("isMuted", muted.toString())
                callId.addCallLogContext(this, "CALL_FLOW", "CALL_MUTE")
            }

            // Only the first value of each observe flow is read, so the checks below use a
            // snapshot taken when the function runs.
            val call = callRepository.observeCall(
                context.serviceContext,
                callId,
            ).first()

            if (call == null) {
                Logger.error("MuteParticipantUseCase -> Failed to mute participant, call not found") {
                    callId.addCallLogContext(this, "CALL_FLOW", "CALL_MUTE")
                }
                return@coroutineScope MuteParticipantFailure
            }

            val voipConnection = voipService.observeConnection(callId).first()

            if (voipConnection == null) {
                Logger.error("MuteParticipantUseCase -> Failed to mute participant, voip connection not found") {
                    callId.addCallLogContext(this, "CALL_FLOW", "CALL_MUTE")
                }
                return@coroutineScope MuteParticipantFailure
            }

            // The connection is muted only when the requested number matches the call's
            // participant. For any other number this step is skipped and control goes straight to
            // the repository or backend.
            val isSamePhoneNumber = call.participant.identifier.value == phoneNumber
            if (isSamePhoneNumber) {
                val muteResult = (voipConnection as? MuteCapableConnection)?.mute(muted)
                // A connection that isn't a MuteCapableConnection gives a null result, which
                // counts as a failure just like an unsuccessful mute.
                if (muteResult?.isSuccess != true) {
                    Logger.error("MuteParticipantUseCase -> Failed to mute participant, voip connection failed to mute") {
                        callId.addCallLogContext(this, "CALL_FLOW", "CALL_MUTE")
                    }
                    return@coroutineScope MuteParticipantFailure
                }
            }

            // Only real room ids are known to the backend
            if (callId !is RealRoomId) {
                Logger.info("MuteParticipantUseCase -> Not making backend call while we have a fake roomId") {
                    callId.addCallLogContext(this, "CALL_FLOW", "CALL_MUTE")
                }
                // The local record is keyed by the participant's own room id and identifier, not
                // by callId and the passed number.
                callRepository.muteLocalCallParticipant(
                    context.serviceContext,
                    call.participant.roomId,
                    call.participant.identifier.value,
                    muted,
                )

                return@coroutineScope MuteParticipantSuccess
            }

            val result = callRepository.muteCallParticipant(
                context.serviceContext,
                callId,
                phoneNumber,
                muted,
            )

            when (result) {
                is SuccessResult -> {
                    Logger.info("MuteParticipantUseCase -> Successfully muted participant") {
                        callId.addCallLogContext(this, "CALL_FLOW", "CALL_MUTE")
                    }
                    MuteParticipantSuccess
                }
                is ErrorResult -> {
                    Logger.info("MuteParticipantUseCase -> Failed to mute participant with the backend") {
                        callId.addCallLogContext(this, "CALL_FLOW", "CALL_MUTE")
                    }
                    MuteParticipantFailure
                }
            }
        }
    }
