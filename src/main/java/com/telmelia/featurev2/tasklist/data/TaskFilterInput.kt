package com.telmelia.featurev2.tasklist.data

import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Optional.Absent

import unnamed.TaskFilter
import unnamed.TaskListFilter

// Moved from TaskPageMappingKt.kt (which waits with the task paging source).
internal fun TaskListFilter.toFilterInput(): Present<TaskFilter> = Present(
    TaskFilter(
        completed = completed?.let { Present(it) } ?: Absent,
        assignedTo = assignedTo?.let { Present(it) } ?: Absent,
        linkedToConversation = conversationId?.let { Present(it) } ?: Absent,
        phoneChannelIds = phoneChannelIds.takeIf { it.isNotEmpty() }?.let { Present(it) } ?: Absent,
        dueDateAfter = dueDateAfter?.let { Present(it) } ?: Absent,
        dueDateBefore = dueDateBefore?.let { Present(it) } ?: Absent
    )
)
