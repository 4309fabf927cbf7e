package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.ActivityCallStatusEntity
import unnamed.ActivityEntity

/**
 * The `Activity` table: the messages, calls and voicemails of conversations. Room's
 * implementation is [ActivityDao_Impl].
 */
interface ActivityDao {
    /**
     * Stores the activity, updating the row with its id in place, so the rows that hang on it
     * (its call status) stay.
     */
    suspend fun upsert(activity: ActivityEntity)

    /** Stores the activities, updating the rows with their ids in place. */
    suspend fun upsertAll(activities: List<ActivityEntity>)

    /**
     * Stores the activity, replacing the row with its id; the rows that hang on the old row (its
     * call status) go with it.
     */
    suspend fun insert(activity: ActivityEntity)

    /** Stores the call details of a call activity, replacing those stored for it. */
    suspend fun upsertActivityCallStatus(callStatus: ActivityCallStatusEntity)

    /** The call details of the activity, or null. */
    fun observeActivityCallStatus(activityId: String): Flow<ActivityCallStatusEntity?>

    /**
     * One page of the conversation's activities, newest first (a locally kept creation time
     * overrides the server's for the order only): drafts are left out, and so is any activity
     * whose sid a different voicemail activity shares, so only the voicemail stands for that call.
     * [limit] rows after skipping [offset].
     */
    fun observeActivities(conversationId: String, limit: Int, offset: Int): Flow<List<ActivityEntity>>

    /** The activity with this id, or null. */
    fun observeActivityById(id: String): Flow<ActivityEntity?>

    /** Removes the activity with this id; returns how many rows went (0 or 1). */
    suspend fun deleteById(id: String): Int

    /**
     * How many activities of the activity's conversation were created at or after it, itself
     * included (the third newest gives 3); 0 for an unknown id.
     */
    suspend fun getActivityPosition(id: String): Int

    /**
     * How many of the number's calls are unresponded (incoming, not answered, not handled, no
     * voicemail in their conversation, conversation not snoozed, no outgoing activity after them);
     * again on each change of the calls or conversations.
     */
    fun observeUnrespondedCallCount(phoneNumber: String): Flow<Int>

    /** Removes the local metadata (the local creation time) kept for the activity. */
    suspend fun deleteActivityLocalMetadataById(id: String)

    /** Removes every activity. */
    suspend fun deleteAll()
}
