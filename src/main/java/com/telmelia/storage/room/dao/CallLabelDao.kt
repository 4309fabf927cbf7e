package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.ActivityCallLabelEntity
import unnamed.CallLabelEntity

/**
 * The `call_label` table, the labels a phone number's calls can carry, and `activity_call_label`,
 * which label each call activity carries. Room's implementation is [CallLabelDao_Impl].
 */
interface CallLabelDao {
    /** The label with this id, or null. */
    fun observeCallLabel(id: String): Flow<CallLabelEntity?>

    /** The labels of [phoneNumberId] whose name contains [query]. */
    fun observeCallLabels(phoneNumberId: String, query: String): Flow<List<CallLabelEntity>>

    /** The labels the call activity [activityId] carries (activity_call_label). */
    fun observeActivityCallLabels(activityId: String): Flow<List<CallLabelEntity>>

    /** Stores a label, updating the row that has its id. */
    suspend fun insertCallLabel(label: CallLabelEntity)

    /** Stores the labels, updating the rows that have their ids. */
    suspend fun insertCallLabels(labels: List<CallLabelEntity>)

    /** Stores the labels, updating the rows that have their ids. */
    suspend fun upsert(labels: List<CallLabelEntity>)

    /** Marks a call activity with a label; marking it twice leaves one row. */
    suspend fun insertActivityCallLabel(activityCallLabel: ActivityCallLabelEntity)

    suspend fun deleteCallLabelsByIds(ids: List<String>)

    /** Takes the label [labelId] off the call activity [activityId]. */
    suspend fun deleteActivityCallLabelByIds(activityId: String, labelId: String)
}
