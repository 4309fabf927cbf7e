/*
 * Parcelable task filter criteria: phone channel ids, completion, assignee, due-date bounds in
 * epoch milliseconds, and conversation.
 */
package com.telmelia.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaskPagerFilter(
    val phoneChannelIds: List<String>,
    val completed: Boolean?,
    val assignedTo: String?,
    val dueDateAfterEpochMs: Long?,
    val dueDateBeforeEpochMs: Long?,
    val conversationId: String?,
) : Parcelable
