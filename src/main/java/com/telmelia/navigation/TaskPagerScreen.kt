package com.telmelia.navigation

/**
 * A screen that pages through tasks, opening at initialTaskId; anchorPosition is the task's
 * position in the list when it is known.
 */
interface TaskPagerScreen {
    val initialTaskId: String
    val anchorPosition: Int?
}
