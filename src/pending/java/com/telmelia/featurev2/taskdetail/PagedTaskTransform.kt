package com.telmelia.featurev2.taskdetail

import androidx.paging.n
import com.telmelia.navigation.TaskDetailScreen
import unnamed.TaskPageItem
import unnamed.TaskPagingData

/**
 * Drops the paged tasks whose ids are in the hidden set, then maps each
 * remaining task to a [TaskPageItem] holding the screen built by the
 * transform and the task's conversation id.
 */

suspend fun TaskPagingData.pagedTaskTransform(
    hiddenIds: Set<String>,
    transform:  (String) -> Any
) = n.e(
        if (hiddenIds.isEmpty()) this
        else n.b(this) { item ->
            item.taskId !in hiddenIds
        }
) { item ->
    TaskPageItem(
        screen = transform(item.taskId) as TaskDetailScreen,
        conversationId = item.conversationId
    )
}
