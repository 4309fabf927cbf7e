package com.telmelia.featurev2.tasklist

import androidx.paging.n
import unnamed.TaskPage

// Marks each task whose assignee is the given user.
internal object ApplyOwnershipReference : suspend (TaskPage, String?) -> TaskPage {
    /**
     * Without the null check, a null userId would equal a missing assignee id and mark unassigned
     * tasks as owned.
     */
    override suspend fun invoke(pages: TaskPage, userId: String?): TaskPage = n.e(pages) { task ->
        task.copy(
            isOwnedByUser = userId != null && task.assignee?.id == userId
        )
    }
}
