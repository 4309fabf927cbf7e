/*
 * Connects a remote voice API to two local stores, one for call rooms and their participants and
 * one for the stored voice token. Several mutating methods write an optimistic local change first
 * and then send the remote request. When that request returns Failure, they undo the change or
 * mark the new rows Failed before returning. Others act only remotely (endCall) or only locally
 * (updateLeaveReason, updateVoipConnectionStatus, updateSentDigits). The observe methods expose
 * local rows as flows, so server state reaches them only after it is written locally, as
 * refreshRoom does. insertRoom creates the cached call row that refreshRoom and removeParticipant
 * later read back.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.models.call.CallParticipantStatus
import com.telmelia.models.call.VoipConnectionStatus
import com.telmelia.storage.room.datasource.CallLocalDataSourceImpl

import kotlin.time.Instant

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

import com.telmelia.network.api.model.request.voice.AddParticipantsRequest
import unnamed.CallCacheEntity
import unnamed.CallId
import unnamed.CallParticipant
import unnamed.CallRoomEntity
import unnamed.CallRoomWithParticipants
import com.telmelia.models.call.PhoneCall as CallSession
import unnamed.CallRoomWithCacheData as CallWithCacheTransactionApiEntity
import unnamed.CallQualityInfo
import unnamed.CallSid
import unnamed.ErrorCode
import unnamed.Failure
import unnamed.FinishedCallInfo
import unnamed.FromParticipantRequest
import unnamed.GenericErrorKind
import com.telmelia.network.api.model.request.voice.HoldRoomRequest
import unnamed.Logger
import com.telmelia.network.api.model.request.voice.ModifyParticipantRequest
import unnamed.OpenPhoneError
import unnamed.PauseRecordingAction as Paused
import com.telmelia.network.api.model.request.voice.RecordRoomRequest
import unnamed.RecordingAction as RecordingState
import unnamed.RequestResult
import unnamed.ResumeRecordingAction as Resumed
import unnamed.RoomId
import unnamed.RoomParticipantId
import unnamed.ServiceContext
import unnamed.StartRecordingAction as Started
import unnamed.StopRecordingAction as Stopped
import unnamed.Success
import com.telmelia.network.api.model.request.voice.ToParticipantRequest
import unnamed.TransferCallRequest
import unnamed.TwilioLocalDataSource
import unnamed.UnknownErrorKind
import com.telmelia.network.api.model.request.voice.UpdateRoomStatusRequest
import unnamed.UseCaseContext
import unnamed.VoiceParticipantRemoteDataSource
import unnamed.VoiceToken
import unnamed.mapParticipantToRequest
import unnamed.mapResult
import unnamed.mapRoomToCallRoomEntity
import unnamed.mapToCallQualityInfo
import unnamed.mapToCallState
import unnamed.mapToRecordingEntity
import unnamed.mapUserToCallUserEntity
import unnamed.mapError

/**
 * Keeps no state of its own. Every method reads or writes through the three data sources, passing
 * on the ServiceContext it was given.
 */
class VoiceRepositoryImpl(
    private val remoteDataSource: VoiceParticipantRemoteDataSource,
    internal val localDataSource: CallLocalDataSourceImpl,
    internal val twilioLocalDataSource: TwilioLocalDataSource
) {
    /**
     * Sends every participant in one request, together with a single from participant. If the
     * request fails, the whole batch is marked Failed: adding ids a and b and getting a Failure
     * leaves both rows with status Failed.
     */
    suspend fun addParticipants(
        serviceContext: ServiceContext,
        callId: CallId,
        conversationId: String,
        participants: ArrayList<CallParticipant>,
        fromParticipantId: String,
        fromPhoneNumberId: String?,
        message: String? = null
    ): RequestResult<Unit?> {
        // The rows are inserted before the request, so they exist while it is in flight. A failure
        // does not delete them; it only changes their status.
        localDataSource.insertParticipants(
            serviceContext,
            participants.map { participant ->
                participant.mapParticipantToRequest(callId = callId)
            }
        )

        // The voice API's participant request carries no conversation, so conversationId is not
        // sent.
        val result = participants.map { participant ->
            ToParticipantRequest(
                phoneNumber = participant.phoneNumber.value,
                message = message,
                participantId = participant.id,
                userId = participant.userId?.id
            )
        }.let { requestModel ->
            val fromParticipant = FromParticipantRequest(
                participantId = fromParticipantId,
                phoneNumberId = fromPhoneNumberId
            )
            // The call id's value doubles as the room id in the API path.
            remoteDataSource.addParticipant(
                serviceContext,
                roomId = callId.value,
                addParticipantsRequest = AddParticipantsRequest(
                    to = requestModel,
                    from = fromParticipant
                )
            )
        }
        // Mark the locally inserted participants as failed when the request does not go through
        if (result is Failure) {
            // The id list comes from the same participants list that was inserted, so every row
            // added above gets the Failed status.
            localDataSource.updateParticipantsStatus(
                serviceContext,
                CallParticipantStatus.Failed.value,
                participants.map { it.id }
            )
        }
        // The result is returned only after the failure handling, so local rows already show the
        // outcome when the caller sees it.
        return result.mapResult()
    }

    /**
     * Touches no local row; only the remote room status is set to "ended".
     */
    suspend fun endCall(serviceContext: ServiceContext, callId: CallId): RequestResult<Unit> {
        return remoteDataSource.setRoomStatus(
            serviceContext,
            roomId = callId.value,
            request = UpdateRoomStatusRequest("ended")
        ).mapResult()
    }

    /**
     * Fetches a fresh token remotely and copies its token, expiry, version and name into a
     * VoiceToken. The token store is neither read nor written here.
     */
    suspend fun getNewVoiceAccessToken(serviceContext: ServiceContext): RequestResult<VoiceToken> {
        val response = remoteDataSource.getVoiceToken(serviceContext)
        return when (response) {
            is Failure -> response.mapResult()
            is Success -> Success(
                VoiceToken(
                    token = response.value.token,
                    expiry = response.value.expiry,
                    version = response.value.version,
                    name = response.value.name
                )
            ).mapResult()
        }
    }

    /**
     * Reads only the stored token and makes no network request. Returns null when nothing is
     * stored.
     */
    suspend fun getVoiceToken(serviceContext: ServiceContext): VoiceToken? {
        return twilioLocalDataSource.getVoiceToken(serviceContext)?.let {
            VoiceToken(
                token = it.token,
                expiry = it.expiry,
                version = it.version,
                name = it.name
            )
        }
    }

    /**
     * The request sets only onHold and leaves isMuted null.
     */
    suspend fun holdParticipant(
        serviceContext: ServiceContext,
        callId: CallId,
        participantId: String,
        onHold: Boolean
    ): RequestResult<Unit> {
        localDataSource.updateParticipantsOnHold(serviceContext, listOf(participantId), onHold)
        return remoteDataSource.modifyParticipant(
            serviceContext,
            roomId = callId.value,
            participantId = participantId,
            modifyParticipantRequest = ModifyParticipantRequest(
                onHold = onHold,
                isMuted = null
            )
        ).also {
            // Roll back the optimistic local change
            if (it is Failure) {
                // The rollback writes the inverse of onHold, not a value read before the change.
                localDataSource.updateParticipantsOnHold(serviceContext, listOf(participantId), !onHold)
            }
        }.mapResult()
    }

    /**
     * Holds the whole room remotely, but locally updates only the ids in modifiedParticipantIds.
     * The caller must pass every participant whose hold flag should change. The rollback reuses
     * the same list.
     */
    suspend fun holdRoom(
        serviceContext: ServiceContext,
        callId: CallId,
        onHold: Boolean,
        modifiedParticipantIds: ArrayList<RoomParticipantId>
    ): RequestResult<Unit> {
        localDataSource.updateParticipantsOnHold(
            serviceContext,
            modifiedParticipantIds.map { it.value },
            onHold
        )
        return remoteDataSource.holdRoom(
            serviceContext,
            roomId = callId.value,
            HoldRoomRequest(onHold)
        ).also {
            // Roll back the optimistic local change
            if (it is Failure) {
                localDataSource.updateParticipantsOnHold(
                    serviceContext,
                    modifiedParticipantIds.map { it.value },
                    !onHold
                )
            }
        }.mapResult()
    }

    /**
     * Sends the same request as holdParticipant, but the local change goes to the user's self-hold
     * flag instead of the participants' on-hold flag.
     */
    suspend fun holdUserParticipant(
        serviceContext: ServiceContext,
        callId: CallId,
        participantId: String,
        onHold: Boolean
    ): RequestResult<Unit> {
        localDataSource.updateUserParticipantOnSelfHold(
            serviceContext,
            participantId = participantId,
            selfHold = onHold
        )
        return remoteDataSource.modifyParticipant(
            serviceContext,
            roomId = callId.value,
            participantId = participantId,
            modifyParticipantRequest = ModifyParticipantRequest(
                onHold = onHold,
                isMuted = null
            )
        ).also {
            // Roll back the optimistic local change
            if (it is Failure) {
                localDataSource.updateUserParticipantOnSelfHold(
                    serviceContext,
                    participantId = participantId,
                    selfHold = !onHold
                )
            }
        }.mapResult()
    }

    /**
     * Writes the local mute state and hadPendingUpdates first, then sends only isMuted. There is
     * no rollback, so a failed request leaves the local mute value as requested.
     */
    suspend fun muteUserParticipant(
        serviceContext: ServiceContext,
        callId: CallId,
        participantId: String,
        muted: Boolean,
        hadPendingUpdates: Boolean
    ): RequestResult<Unit> {
        localDataSource.updateUserParticipantMuted(
            serviceContext,
            roomId = callId.value,
            participantId = participantId,
            muted = muted,
            hadPendingUpdates = hadPendingUpdates
        )
        return remoteDataSource.modifyParticipant(
            serviceContext,
            roomId = callId.value,
            participantId = participantId,
            modifyParticipantRequest = ModifyParticipantRequest(
                onHold = null,
                isMuted = muted
            )
        ).mapResult()
    }

    /**
     * Emits null whenever no call row exists for the id; otherwise each emitted row is mapped to
     * call state.
     */
    @JvmName("observeRoom")
    fun observeRoom(serviceContext: ServiceContext, callId: CallId) =
        localDataSource.observeCall(serviceContext, callId.value).map { it?.mapToCallState() }

    /** The same call, named by its room id. */
    fun observeRoom(serviceContext: ServiceContext, roomId: RoomId) = observeRoom(serviceContext, CallId(roomId.value))

    /**
     * Emits null while the call has no stored quality info row.
     */
    fun observeCallQualityInfo(serviceContext: ServiceContext, callId: CallId) =
        localDataSource.observeCallQualityInfo(serviceContext, callId.value).map { it?.mapToCallQualityInfo() }

    /** Each call's info as it finishes (RequestCallQualityFeedbackProcess asks for feedback on it). */
    fun observeFinishedCallInfo(useCaseContext: UseCaseContext): Flow<FinishedCallInfo> =
        localDataSource.observeFinishedCallInfo(useCaseContext.serviceContext).map {
            // The call sid is wrapped only when present. The stored quality info is always mapped,
            // with no null check.
            FinishedCallInfo(RoomId(it.roomId), it.callSid?.let(::CallSid), it.duration, it.qualityInfo.mapToCallQualityInfo())
        }

    /**
     * Unlike the hold methods, this one changes nothing locally before the request. The recording
     * entity comes from the response value, so it can only be written after a Success.
     */
    suspend fun record(
        serviceContext: ServiceContext,
        callId: CallId,
        targetParticipantId: String,
        additionalState: RecordingState
    ): RequestResult<Unit> {
        val response = remoteDataSource.record(
            serviceContext,
            roomId = callId.value,
            participantId = targetParticipantId,
            recordRoomRequest = RecordRoomRequest(
                action = when (additionalState) {
                    // The when covers all four recording actions without an else branch; each maps
                    // to the action string sent in the request.
                    Paused -> "pause"
                    Resumed -> "resume"
                    Started -> "start"
                    Stopped -> "stop"
                }
            )
        )
        // On Failure the local recording state is left untouched.
        if (response is Success) {
            localDataSource.updateParticipantRecording(
                serviceContext,
                targetParticipantId,
                response.value.mapToRecordingEntity()
            )
        }
        // The success payload is dropped after being stored, and callers get Success(Unit); a
        // Failure is returned as mapped.
        return when (val result = response.mapResult()) {
            is Failure -> result
            is Success -> Success(Unit)
        }
    }

    /**
     * Returns Unit, so a failed fetch is silent: the early return below skips every local write.
     */
    suspend fun refreshRoom(serviceContext: ServiceContext, callId: CallId) {
        Logger.logInfo("VoiceRepository -> Refreshing room") { mapOf("roomId" to callId) }

        val response = remoteDataSource.getRoom(serviceContext, callId.value)
        val roomResponse = when (response) {
            is Success -> response.value
            is Failure -> return
        }

        Logger.logInfo("VoiceRepository -> Received room response") { mapOf("room" to response) }

        // Written on every successful fetch, whether or not the call row already exists.
        localDataSource.setCallWithCacheDataPlaceholder(serviceContext, callId.value)

        // firstOrNull takes one snapshot of the call flow and stops collecting, so this is a
        // point-in-time read.
        val currentCall = localDataSource.observeCall(serviceContext, callId.value).firstOrNull()?.mapToCallState()

        val call = CallRoomWithParticipants(
            roomResponse.mapRoomToCallRoomEntity(),
            roomResponse.participants.map { roomParticipant ->
                roomParticipant.mapUserToCallUserEntity(roomResponse.id)
            }
        )

        // With no existing call, the fetched room and its participants are inserted whole. The
        // update path below is then skipped.
        if (currentCall == null) {
            Logger.logWarning("VoiceRepository -> Inserting call from endpoint, call should already be created") {
                mapOf("roomId" to callId)
            }

            localDataSource.insertCall(serviceContext, call)
            return
        }

        // The user is matched by the participant id stored for the current call. A miss is only
        // logged, and the update still runs.
        val userParticipant = roomResponse.participants.find { it.id == currentCall.myParticipantId }
        if (userParticipant == null) {
            Logger.logWarning("VoiceRepository -> User participant not found in endpoint response") {
                mapOf("roomId" to callId)
            }
        }

        // Applies the fetched room and participant rows to the existing call.
        localDataSource.updateRoomParticipants(serviceContext, call)
    }

    /**
     * Optimistically marks the participant Completed with the given removal time, then asks the
     * server to remove them. On Failure it restores the earlier status and removedAt.
     */
    suspend fun removeParticipant(
        serviceContext: ServiceContext,
        callId: CallId,
        participantId: String,
        removedAt: Instant
    ): RequestResult<Unit> {
        // The call is read before the local status is overwritten, so its participant row still
        // holds the status and removedAt that are restored if the request fails.
        val participants = localDataSource.observeCall(serviceContext, callId.value).firstOrNull()
        // A missing room is only logged. The participant lookup then yields null, and the removal
        // still proceeds.
        if (participants == null) {
            Logger.logError("VoiceRepository -> Could not find room when removing participant") {
                mapOf("roomId" to callId)
            }
        }

        val participant =
            participants?.callRoom?.participants?.find { it.id == participantId }
        // When the participant is not found, a failed request later restores status Failed with a
        // null removedAt.
        if (participant == null) {
            Logger.logError(
                "VoiceRepository -> Could not find participant in list of participants when removing participant"
            ) {
                mapOf("roomId" to callId, "participantId" to participantId)
            }
        }

        // removedAt is stored as the Instant's ISO-8601 text.
        localDataSource.updateParticipantStatusAndRemovedAt(
            serviceContext,
            participantId = participantId,
            status = CallParticipantStatus.Completed.value,
            removedAt = removedAt.toString()
        )
        val result = remoteDataSource.removeParticipant(
            serviceContext,
            roomId = callId.value,
            participantId = participantId
        )
        // Restore the previous local state when the request fails
        if (result is Failure) {
            // Uses the values read before the overwrite. If no participant row was found, they
            // fall back to Failed and null.
            localDataSource.updateParticipantStatusAndRemovedAt(
                serviceContext,
                participantId = participantId,
                status = participant?.status ?: CallParticipantStatus.Failed.value,
                removedAt = participant?.removedAt
            )
        }
        // A failure is rebuilt with its error turned into OpenPhoneError; when there is no error, an
        // OpenPhoneError with null fields is used, so callers always get a non-null error.
        return when (result) {
            is Failure -> Failure(
                result.throwable,
                result.message,
                (result.value as ErrorCode?)?.mapError() ?: OpenPhoneError(GenericErrorKind(null), UnknownErrorKind(null), null, null),
                result.logLevel
            )
            is Success -> result
        }
    }

    /**
     * Builds the room row, its participant rows and a fresh cache row from the session in one
     * local write. The cache flags start false, sentDigits starts empty, and addedToCallBy and
     * leaveReason start null.
     */
    suspend fun insertRoom(serviceContext: ServiceContext, call: CallSession) {
        val callWithCache = CallWithCacheTransactionApiEntity(
            CallRoomWithParticipants(
                CallRoomEntity(
                    call.id.value,
                    call.userId,
                    call.startedAt.toString()
                ),
                call.participants.values.map { participant ->
                    participant.mapParticipantToRequest(call.id)
                }
            ),
            CallCacheEntity(
                callSid = call.sid?.value,
                isMuted = call.isMuted,
                mutedBySelfHold = false,
                voipConnectionStatus = call.connectionStatus.value,
                sentDigits = "",
                isIncoming = call.isIncoming,
                hasReceivedSocketMessage = false,
                hasReceivedRecordingSocketMessage = false,
                addedToCallBy = null,
                leaveReason = null,
                userParticipantId = call.myParticipantId,
                userPhoneNumber = call.myNumber.value
            )
        )

        // Writes the room, participants and cache data together as one entity.
        localDataSource.setCallWithCacheData(serviceContext, callWithCache)
    }

    /**
     * Follows the addParticipants pattern for a single participant: insert locally, send the
     * request, and mark the row Failed if the transfer fails. No message is sent.
     */
    suspend fun transferCall(
        serviceContext: ServiceContext,
        callId: CallId,
        conversationId: String,
        participant: CallParticipant,
        fromParticipantId: String,
        fromPhoneNumberId: String?
    ): RequestResult<Unit> {
        // Inserted before the request, so the participant shows locally while the transfer is
        // pending.
        localDataSource.insertParticipants(serviceContext, listOf(participant.mapParticipantToRequest(callId)))
        return remoteDataSource.transferCall(
            serviceContext,
            roomId = callId.value,
            transferCallRequest = TransferCallRequest(
                // As in addParticipants, conversationId is not sent.
                to = participant.run {
                    ToParticipantRequest(
                        phoneNumber = phoneNumber.value,
                        message = null,
                        participantId = id,
                        userId = userId?.id
                    )
                },
                from = FromParticipantRequest(
                    participantId = fromParticipantId,
                    phoneNumberId = fromPhoneNumberId
                )
            )
        ).also {
            // Mark the locally inserted participant as failed when the transfer does not go through
            if (it is Failure) {
                localDataSource.updateParticipantsStatus(
                    serviceContext,
                    CallParticipantStatus.Failed.value,
                    listOf(participant.id)
                )
            }
        }.mapResult()
    }

    /**
     * Local only; no request tells the server the reason.
     */
    suspend fun updateLeaveReason(
        serviceContext: ServiceContext,
        callId: CallId,
        leaveReason: String
    ) {
        localDataSource.updateLeaveReason(
            serviceContext,
            callId = callId.value,
            leaveReason = leaveReason
        )
    }

    /**
     * Not suspending, unlike most local writes here. The status is stored as its value.
     */
    fun updateVoipConnectionStatus(
        serviceContext: ServiceContext,
        callId: CallId,
        status: VoipConnectionStatus
    ) {
        localDataSource.updateVoipConnectionStatus(
            serviceContext,
            callId = callId.value,
            voipConnectionStatus = status.value
        )
    }

    /** Stores the call's quality info (warnings, network segments), which observeCallQualityInfo gives. */
    suspend fun saveCallQualityInfo(serviceContext: ServiceContext, callId: CallId, info: CallQualityInfo) {
        localDataSource.setCallQualityInfo(serviceContext, callId.value, info)
    }

    /** Stores the digits sent so far in the call. */
    fun updateSentDigits(serviceContext: ServiceContext, callId: CallId, digits: String) {
        // Not suspending, like updateVoipConnectionStatus. The digits are passed to the local
        // store as given.
        localDataSource.updateSentDigits(serviceContext, callId.value, digits)
    }

}
