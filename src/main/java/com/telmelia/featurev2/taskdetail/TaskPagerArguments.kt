package com.telmelia.featurev2.taskdetail

import com.telmelia.navigation.TaskPagerFilter

/** The pager fragments' arguments, as their deep link (AppDeepLinks.taskListUri) carries them. */
internal data class TaskPagerArguments(
    val taskId: String,
    val anchorCursor: String?,
    val anchorPosition: Int?,
    val filter: TaskPagerFilter,
)
