package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.CallParticipantEntity
import unnamed.CallRoomEntity
import unnamed.CallRoomWithParticipants
import unnamed.Recording2

/**
 * The `CallRoom` table and its `CallParticipant` rows: the rooms of ongoing calls with their
 * participants. Room's implementation is [CallDao_Impl]. The observe method emits again whenever
 * one of the tables it reads changes.
 */
interface CallDao {
    /** The room with this id with its participants, or null. */
    fun observeCall(id: String): Flow<CallRoomWithParticipants?>

    /** Stores the room and its participants in one transaction, replacing rows with the same key. */
    suspend fun insertCall(callRoom: CallRoomEntity, participants: List<CallParticipantEntity>)

    /** Stores the participants, replacing rows with the same id. */
    suspend fun insertParticipants(participants: List<CallParticipantEntity>)

    /** Sets whether the participant [id] is muted. */
    suspend fun updateParticipantMuted(id: String, isMuted: Boolean)

    /** Sets whether the participant [id] is muted and whether that mute came from holding the call. */
    suspend fun updateUserParticipantMuted(id: String, isMuted: Boolean, mutedBySelfHold: Boolean)

    /** Sets whether the participant [id] is speaking. */
    suspend fun updateParticipantIsSpeaking(id: String, isSpeaking: Boolean)

    /** Sets the status of the participants [ids]. */
    suspend fun updateParticipantsStatus(ids: List<String>, status: String?)

    /** Sets whether the participants [ids] are on hold. */
    suspend fun updateParticipantsOnHoldStatus(ids: List<String>, onHold: Boolean)

    /** Sets whether the participants [ids] have put themselves on hold. */
    suspend fun updateParticipantsOnSelfHoldStatus(ids: List<String>, onSelfHold: Boolean)

    /** Sets the status of the participant [callId] and when it was removed from the call (null: not removed). */
    suspend fun updateParticipantStatusAndRemovedAt(callId: String, status: String, calleeRemovedAt: String?)

    /** Sets whether the participants of the user [userId] have put themselves on hold. */
    suspend fun updateUserParticipantOnSelfHoldStatus(userId: String, onSelfHold: Boolean)

    /** Sets the recording of the participant [id]; null clears it. */
    suspend fun updateParticipantRecording(id: String, recording: Recording2?)

    /** Removes every room and every participant. */
    suspend fun deleteAll()
}
