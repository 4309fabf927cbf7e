package com.telmelia.storage.room.datasource

import unnamed.ServiceContext
import com.telmelia.logging.performance.measureAction
import com.telmelia.logging.performance.measureDbQuery
import com.telmelia.logging.performance.measureDbQueryFlow
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.voice.VoiceStateHolder
import kotlinx.coroutines.flow.Flow
import unnamed.CallEntity
import unnamed.CallQualityInfo
import unnamed.CallRecording
import unnamed.CallWithCacheData
import unnamed.DispatcherProvider
import unnamed.FinishedCallInfo
import unnamed.SingleSourceCache

/**
 * Stores and reads calls and participants through callDao and times each call under a label built
 * from this class and method name. Every DAO call gets the dispatcher; no thread switch happens in
 * this class.
 */
class CallLocalDataSourceImpl(
    val database: DatabaseProvider,
    val dispatcher: DispatcherProvider,
    val voiceClient: VoiceStateHolder,
) {

    /**
     * Both caches live as long as this instance and are shared by every method that passes them.
     * observeCall therefore reads through the same caches that setCallWithCacheData,
     * setCallQualityInfo and the update methods write through.
     */
    val callCache = SingleSourceCache(15)
    val participantCache = SingleSourceCache(15)

    suspend fun setCallWithCacheData(
        parentContext: ServiceContext,
        callWithCacheData: CallWithCacheData
    ) {
        measureAction("CallLocalDataSourceImpl_setCallWithCacheData", parentContext) {
            // This is the only write that receives voiceClient and the parent context. It takes
            // both caches and the whole CallWithCacheData in one call.
            database.callDao().setCallWithCacheData(dispatcher, voiceClient, parentContext, callCache, participantCache, callWithCacheData)
        }
    }

    fun observeCall(
        parentContext: ServiceContext,
        callId: String
    ): Flow<*> = measureDbQueryFlow("CallLocalDataSourceImpl_observeCall", parentContext) {
        // The returned flow is wrapped for timing, and the DAO flow reads through both callCache
        // and participantCache.
        database.callDao().observeCallWithCache(dispatcher, callId, callCache, participantCache)
    }

    suspend fun setCallQualityInfo(
        parentContext: ServiceContext,
        callId: String,
        participants: CallQualityInfo
    ) {
        measureAction("CallLocalDataSourceImpl_setCallQualityInfo", parentContext) {
            database.callDao().setCallQualityInfo(dispatcher, callCache, callId, participants)
        }
    }

    suspend fun updateParticipantsStatus(
        parentContext: ServiceContext,
        status: String,
        participantsId: List<String>
    ) {
        measureDbQuery("CallLocalDataSourceImpl_updateParticipantsStatus", parentContext) {
            database.callDao().updateParticipantsStatus(status, participantsId, participantCache, dispatcher)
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
            database.callDao().updateParticipantsOnSelfHoldStatus(participantsId, hold, selfhold, participantCache, dispatcher)
        }
    }

    /**
     * The participant is picked by user id rather than participant id, and no cache is passed.
     */
    suspend fun updateUserParticipantOnSelfHold(
        parentContext: ServiceContext,
        userId: String,
        selfHold: Boolean
    ) {
        measureDbQuery("CallLocalDataSourceImpl_updateUserParticipantOnSelfHold", parentContext) {
            database.callDao().updateUserParticipantOnSelfHoldStatus(userId, selfHold, dispatcher)
        }
    }

    /**
     * Sets only the hold flag and passes participantCache.
     */
    suspend fun updateParticipantsOnHold(
        parentContext: ServiceContext,
        participantsId: List<String>,
        hold: Boolean
    ) {
        measureDbQuery("CallLocalDataSourceImpl_updateParticipantsOnHold", parentContext) {
            database.callDao().updateParticipantsOnHoldStatus(participantsId, hold, participantCache, dispatcher)
        }
    }

    suspend fun updateCall(
        parentContext: ServiceContext,
        call: CallEntity
    ) {
        measureDbQuery("CallLocalDataSourceImpl_updateCall", parentContext) {
            database.callDao().updateCallWithCache(dispatcher, call, callCache)
        }
    }

    suspend fun updateLeaveReason(
        parentContext: ServiceContext,
        callId: String,
        leaveReason: String
    ) {
        measureAction("CallLocalDataSourceImpl_updateLeaveReason", parentContext) {
            database.callDao().updateLeaveReason(dispatcher, callId, leaveReason, callCache)
        }
    }

    suspend fun updateHasReceivedSocketMessage(
        parentContext: ServiceContext,
        callId: String
    ) {
        measureAction("CallLocalDataSourceImpl_updateHasReceivedSocketMessage", parentContext) {
            database.callDao().updateHasReceivedSocketMessage(dispatcher, callId, callCache)
        }
    }

    suspend fun updateHasReceivedRecordingSocketMessage(
        parentContext: ServiceContext,
        callId: String
    ) {
        measureAction("CallLocalDataSourceImpl_updateHasReceivedRecordingSocketMessage", parentContext) {
            database.callDao().updateHasReceivedRecordingSocketMessage(dispatcher, callId, callCache)
        }
    }

    /**
     * Takes both a user id and a participant id, with two separate mute flags, one for the owner
     * and one for the call participant.
     */
    suspend fun updateUserParticipantMuted(
        parentContext: ServiceContext,
        userId: String,
        participantId: String,
        isOwnerMuted: Boolean,
        isCallParticipantMuted: Boolean
    ) {
        measureDbQuery("CallLocalDataSourceImpl_updateUserParticipantMuted", parentContext) {
            database.callDao().updateUserParticipantMuted(dispatcher, userId, isOwnerMuted, isCallParticipantMuted, participantId)
        }
    }

    suspend fun updateParticipantMuted(
        parentContext: ServiceContext,
        participantId: String,
        muted: Boolean
    ) {
        measureDbQuery("CallLocalDataSourceImpl_updateParticipantMuted", parentContext) {
            database.callDao().updateParticipantMuted(dispatcher, participantId, muted)
        }
    }

    suspend fun updateParticipantStatusAndRemovedAt(
        parentContext: ServiceContext,
        participantId: String,
        status: String,
        removedAt: String
    ) {
        measureDbQuery("CallLocalDataSourceImpl_updateParticipantStatusAndRemovedAt", parentContext) {
            database.callDao().updateParticipantStatusAndRemovedAt(dispatcher, participantId, status, removedAt)
        }
    }

    suspend fun updateParticipantIsSpeaking(
        parentContext: ServiceContext,
        participantId: String,
        isSpeaking: Boolean
    ) {
        measureDbQuery("CallLocalDataSourceImpl_updateParticipantIsSpeaking", parentContext) {
            database.callDao().updateParticipantIsSpeaking(dispatcher, participantId, isSpeaking)
        }
    }

    /**
     * Finishing a call passes both caches, as setCallWithCacheData does.
     */
    suspend fun submitFinishedCallInfo(
        parentContext: ServiceContext,
        finishedCallInfo: FinishedCallInfo
    ) {
        measureAction("CallLocalDataSourceImpl_submitFinishedCallInfo", parentContext) {
            database.callDao().submitFinishedCallInfo(dispatcher, callCache, participantCache, finishedCallInfo)
        }
    }

    suspend fun updateParticipantRecording(
        parentContext: ServiceContext,
        callId: String,
        recording: CallRecording?,
    ) {
        measureDbQuery("CallLocalDataSourceImpl_updateParticipantRecording", parentContext) {
            database.callDao().updateParticipantRecording(dispatcher, callId, recording)
        }
    }

    /**
     * The list is typed as Any, so the element type is not checked here.
     */
    suspend fun insertParticipants(
        parentContext: ServiceContext,
        participants: List<Any>
    ) {
        measureDbQuery("CallLocalDataSourceImpl_insertParticipants", parentContext) {
            database.callDao().insertParticipants(dispatcher, participants)
        }
    }

    suspend fun insertCall(
        parentContext: ServiceContext,
        call: CallEntity
    ) {
        measureDbQuery("CallLocalDataSourceImpl_insertCall", parentContext) {
            database.callDao().insertCall(dispatcher, call)
        }
    }
}
