package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first

/**
 * Updates the call and user participant mute state in the DB.
 * Also updates the call participants in the cache.
 * Does nothing when the call is not in the cache.
 */
suspend fun updateUserParticipantMutedDbQuery(
    dataSource: CallLocalDataSourceImpl,
    callId: String,
    isMuted: Boolean,
    isParticipantMuted: Boolean,
    userId: String,
) {
    val call = dataSource.participantCache.getParticipants(callId) ?: return

    // In the cache isParticipantMuted is stored as mutedBySelfHold.
    dataSource.participantCache.updateParticipants(
        callId = callId,
        participants = call.copy(
            isMuted = isMuted,
            mutedBySelfHold = isParticipantMuted,
        ),
    )
    // Suspends until the database state emits once; the cache is already updated, so a failing
    // write leaves cache and DB out of step.
    dataSource.roomDatabase.observeState().first().callDao().updateMutedState(
        localCallMuted = isMuted,
        participantMuted = isParticipantMuted,
        userId = userId,
    )
}
