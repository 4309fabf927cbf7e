package com.telmelia.storage.room.datasource

import com.telmelia.logging.performance.measureAction
import com.telmelia.storage.room.DatabaseProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import unnamed.CallCacheModel
import unnamed.CallParticipantEntity
import unnamed.CallQualityInfo
import unnamed.CallQualityInfoCacheModel
import unnamed.CallRoomWithCacheData
import unnamed.CallRoomWithParticipants
import unnamed.FinishedCallInfo
import unnamed.FinishedCallInfoCacheModel
import unnamed.Recording2
import unnamed.ServiceContext
import unnamed.SingleSourceCache

/**
 * Stores and reads calls and participants through callDao and times each call under a label built
 * from this class and method name. A call's live state (call SID, mute, leave reason...) is kept
 * in memory in [participantCache], not in the database.
 */
class CallLocalDataSourceImpl(
    val database: DatabaseProvider,
) {
    /**
     * Lives as long as this instance and is shared by every method that passes it. observeCall
     * therefore reads through the same cache that setCallWithCacheData and the update methods
     * write through.
     */
    val participantCache = SingleSourceCache<CallCacheModel>(15)

    /** Each call's quality info (warnings, network segments), kept in memory as the live state is. */
    val callCache = SingleSourceCache<CallQualityInfoCacheModel>(15)

    /**
     * Each finished call's info as the call tracker submits it when the call ends, to whoever
     * observes at that moment (kept in memory, none replayed).
     */
    private val finishedCallInfo = MutableSharedFlow<FinishedCallInfoCacheModel>()

    private suspend fun callDao() = database.observeState().first().callDao()

    suspend fun submitFinishedCallInfo(
        parentContext: ServiceContext,
        finishedCallInfo: FinishedCallInfo
    ) {
        measureAction("CallLocalDataSourceImpl_submitFinishedCallInfo", parentContext) {
            val quality = finishedCallInfo.qualityInfo
            this.finishedCallInfo.emit(
                FinishedCallInfoCacheModel(
                    finishedCallInfo.roomId.value,
                    finishedCallInfo.callSid?.value,
                    finishedCallInfo.duration,
                    CallQualityInfoCacheModel(
                        quality.warningsDuration,
                        quality.wasNetworkInterruption,
                        quality.lastWarningsStartedAt,
                        ArrayList(quality.networkHistory)
                    )
                )
            )
        }
    }

    fun observeFinishedCallInfo(parentContext: ServiceContext): Flow<FinishedCallInfoCacheModel> = finishedCallInfo

    suspend fun setCallQualityInfo(
        parentContext: ServiceContext,
        callId: String,
        participants: CallQualityInfo
    ) {
        measureAction("CallLocalDataSourceImpl_setCallQualityInfo", parentContext) {
            callCache.putState(
                callId,
                CallQualityInfoCacheModel(
                    participants.warningsDuration,
                    participants.wasNetworkInterruption,
                    participants.lastWarningsStartedAt,
                    ArrayList(participants.networkHistory)
                )
            )
        }
    }

    /** The call's quality info; null until some is set for it. */
    fun observeCallQualityInfo(
        parentContext: ServiceContext,
        callId: String
    ): Flow<CallQualityInfoCacheModel?> = callCache.observe(callId)

    suspend fun setCallWithCacheData(
        parentContext: ServiceContext,
        callWithCacheData: CallRoomWithCacheData
    ) {
        measureAction("CallLocalDataSourceImpl_setCallWithCacheData", parentContext) {
            // The room and its participants go to the database, the live state to the cache.
            val call = callWithCacheData.callRoom
            callDao().insertCall(call.callRoom, call.participants)
            participantCache.putState(call.callRoom.id, callWithCacheData.callCacheData)
        }
    }

    /**
     * The room with its participants and its live state; null while either is missing.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun observeCall(
        parentContext: ServiceContext,
        callId: String
    ): Flow<CallRoomWithCacheData?> = database.observeState().flatMapLatest { db ->
        val combiner = ObserveCallCombiner()
        db.callDao().observeCall(callId).combine(participantCache.observe(callId)) { call, cache -> combiner(call, cache) }
    }

    suspend fun updateParticipantsStatus(
        parentContext: ServiceContext,
        status: String,
        participantsId: List<String>
    ) {
        measureDbQuery("CallLocalDataSourceImpl_updateParticipantsStatus", parentContext) {
            callDao().updateParticipantsStatus(participantsId, status)
        }
    }

    /**
     * Sets hold and self-hold together. The label ends in OnHoldSelfHold, so its timings are kept
     * apart from the three-argument overload below.
     */
    suspend fun updateParticipantsOnHold(
        parentContext: ServiceContext,
        participantsId: List<String>,
        hold: Boolean,
        selfhold: Boolean
    ) {
        measureDbQuery("CallLocalDataSourceImpl_updateParticipantsOnHoldSelfHold", parentContext) {
            callDao().updateParticipantsOnHoldStatus(participantsId, hold)
            callDao().updateParticipantsOnSelfHoldStatus(participantsId, selfhold)
        }
    }

    /**
     * The participant is picked by user id rather than participant id.
     */
    suspend fun updateUserParticipantOnSelfHold(
        parentContext: ServiceContext,
        userId: String,
        selfHold: Boolean
    ) {
        measureDbQuery("CallLocalDataSourceImpl_updateUserParticipantOnSelfHold", parentContext) {
            callDao().updateUserParticipantOnSelfHoldStatus(userId, selfHold)
        }
    }

    /**
     * Sets only the hold flag.
     */
    suspend fun updateParticipantsOnHold(
        parentContext: ServiceContext,
        participantsId: List<String>,
        hold: Boolean
    ) {
        measureDbQuery("CallLocalDataSourceImpl_updateParticipantsOnHold", parentContext) {
            callDao().updateParticipantsOnHoldStatus(participantsId, hold)
        }
    }

    /**
     * Only the cached live state changes; a call that is not cached is left alone.
     */
    suspend fun updateLeaveReason(
        parentContext: ServiceContext,
        callId: String,
        leaveReason: String
    ) {
        measureAction("CallLocalDataSourceImpl_updateLeaveReason", parentContext) {
            participantCache.updateState(callId) { it.copy(leaveReason = leaveReason) }
        }
    }

    suspend fun updateHasReceivedSocketMessage(
        parentContext: ServiceContext,
        callId: String
    ) {
        measureAction("CallLocalDataSourceImpl_updateHasReceivedSocketMessage", parentContext) {
            participantCache.updateState(callId) { it.copy(hasReceivedSocketMessage = true) }
        }
    }

    suspend fun updateHasReceivedRecordingSocketMessage(
        parentContext: ServiceContext,
        callId: String
    ) {
        measureAction("CallLocalDataSourceImpl_updateHasReceivedRecordingSocketMessage", parentContext) {
            participantCache.updateState(callId) { it.copy(hasReceivedRecordingSocketMessage = true) }
        }
    }

    /**
     * Sets the call's own mute state (in the cache) and the user participant's row together; the
     * participant's flag is stored as mutedBySelfHold. A call that is not cached is left alone.
     */
    suspend fun updateUserParticipantMuted(
        parentContext: ServiceContext,
        callId: String,
        participantId: String,
        isOwnerMuted: Boolean,
        isCallParticipantMuted: Boolean
    ) {
        measureDbQuery("CallLocalDataSourceImpl_updateUserParticipantMuted", parentContext) {
            participantCache.getStateValue(callId) ?: return@measureDbQuery
            participantCache.updateState(callId) { it.copy(isMuted = isOwnerMuted, mutedBySelfHold = isCallParticipantMuted) }
            callDao().updateUserParticipantMuted(participantId, isOwnerMuted, isCallParticipantMuted)
        }
    }

    suspend fun updateParticipantMuted(
        parentContext: ServiceContext,
        participantId: String,
        muted: Boolean
    ) {
        measureDbQuery("CallLocalDataSourceImpl_updateParticipantMuted", parentContext) {
            callDao().updateParticipantMuted(participantId, muted)
        }
    }

    suspend fun updateParticipantStatusAndRemovedAt(
        parentContext: ServiceContext,
        participantId: String,
        status: String,
        removedAt: String?
    ) {
        measureDbQuery("CallLocalDataSourceImpl_updateParticipantStatusAndRemovedAt", parentContext) {
            callDao().updateParticipantStatusAndRemovedAt(participantId, status, removedAt)
        }
    }

    suspend fun updateParticipantIsSpeaking(
        parentContext: ServiceContext,
        participantId: String,
        isSpeaking: Boolean
    ) {
        measureDbQuery("CallLocalDataSourceImpl_updateParticipantIsSpeaking", parentContext) {
            callDao().updateParticipantIsSpeaking(participantId, isSpeaking)
        }
    }

    suspend fun updateParticipantRecording(
        parentContext: ServiceContext,
        participantId: String,
        recording: Recording2?,
    ) {
        measureDbQuery("CallLocalDataSourceImpl_updateParticipantRecording", parentContext) {
            callDao().updateParticipantRecording(participantId, recording)
        }
    }

    suspend fun insertParticipants(
        parentContext: ServiceContext,
        participants: List<CallParticipantEntity>
    ) {
        measureDbQuery("CallLocalDataSourceImpl_insertParticipants", parentContext) {
            callDao().insertParticipants(participants)
        }
    }

    /**
     * Caches a live state with empty defaults for [callId] when it has none, so observeCall emits
     * the room once it is stored; a cached state is left alone.
     */
    suspend fun setCallWithCacheDataPlaceholder(
        parentContext: ServiceContext,
        callId: String
    ) {
        measureAction("CallLocalDataSourceImpl_setCallWithCacheDataPlaceholder", parentContext) {
            if (participantCache.getStateValue(callId) == null) {
                participantCache.putState(
                    callId,
                    CallCacheModel(
                        callSid = null,
                        isMuted = false,
                        mutedBySelfHold = false,
                        voipConnectionStatus = null,
                        sentDigits = "",
                        isIncoming = false,
                        hasReceivedSocketMessage = false,
                        hasReceivedRecordingSocketMessage = false,
                        addedToCallBy = null,
                        leaveReason = null,
                        userParticipantId = "",
                        userPhoneNumber = "",
                    )
                )
            }
        }
    }

    /**
     * Stores the room's participants from [call], replacing rows with the same id.
     */
    suspend fun updateRoomParticipants(
        parentContext: ServiceContext,
        call: CallRoomWithParticipants
    ) {
        measureDbQuery("CallLocalDataSourceImpl_updateRoomParticipants", parentContext) {
            callDao().insertParticipants(call.participants)
        }
    }

    /**
     * Only the cached live state changes; a call that is not cached is left alone.
     */
    fun updateVoipConnectionStatus(
        parentContext: ServiceContext,
        callId: String,
        voipConnectionStatus: String
    ) {
        participantCache.updateState(callId) { it.copy(voipConnectionStatus = voipConnectionStatus) }
    }

    fun updateSentDigits(parentContext: ServiceContext, callId: String, digits: String) {
        participantCache.updateState(callId) { it.copy(sentDigits = digits) }
    }

    suspend fun insertCall(
        parentContext: ServiceContext,
        call: CallRoomWithParticipants
    ) {
        measureDbQuery("CallLocalDataSourceImpl_insertCall", parentContext) {
            callDao().insertCall(call.callRoom, call.participants)
        }
    }

    /**
     * Updates the status of a specific call participant and its removed-at timestamp.
     */
    suspend fun updateParticipantStatusAndRemovedAt(
        callId: String,
        status: String,
        calleeRemovedAt: String,
    ) {
        // Suspends until the provider emits a database and uses only that first one; throws
        // NoSuchElementException if the flow ends without emitting.
        val db = database.observeState().first()

        val callDao = db.callDao()

        callDao.updateParticipantStatusAndRemovedAt(
            callId = callId,
            status = status,
            calleeRemovedAt = calleeRemovedAt,
        )
    }
}
