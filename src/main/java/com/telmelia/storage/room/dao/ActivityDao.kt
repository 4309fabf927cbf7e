package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.ActivityEntity

/**
 * The `Activity` table: the messages, calls and voicemails of conversations. Room's
 * implementation is [ActivityDao_Impl].
 */
interface ActivityDao {
    /** Stores the activity, replacing the row with its id. */
    suspend fun upsert(activity: ActivityEntity)

    /** Stores the activities, replacing the rows with their ids. */
    suspend fun upsertAll(activities: List<ActivityEntity>)

    /** The activity with this id, or null. */
    fun observeActivityById(id: String): Flow<ActivityEntity?>

    /** Removes the activity with this id; returns how many rows went (0 or 1). */
    suspend fun deleteById(id: String): Int

    /**
     * How many activities of the activity's conversation were created at or after it, itself
     * included (the third newest gives 3); 0 for an unknown id.
     */
    suspend fun getActivityPosition(id: String): Int

    /** Removes the local metadata (the local creation time) kept for the activity. */
    suspend fun deleteActivityLocalMetadataById(id: String)

    /** Removes every activity. */
    suspend fun deleteAll()
}
