package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.PresenceEntity

/**
 * The `Presence` table: each user's availability, call state and status. Room's implementation is
 * [PresenceDao_Impl].
 */
interface PresenceDao {
    /** The presence of [userId], or null before it is first stored. */
    fun observePresence(userId: String): Flow<PresenceEntity?>

    /** Stores presences, replacing the row of the same user. */
    suspend fun insert(presences: List<PresenceEntity>)
}
