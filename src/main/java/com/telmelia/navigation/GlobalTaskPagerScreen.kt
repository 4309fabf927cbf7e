package com.telmelia.navigation

import kotlinx.parcelize.Parcelize

/**
 * anchorCursor and anchorPosition may be null; the filter is parcelled with the screen.
 */
@Parcelize
public data class GlobalTaskPagerScreen(
    override val initialTaskId: String,
    val anchorCursor: String?,
    override val anchorPosition: Int?,
    val filter: TaskPagerFilter,
) : LegacyScreen, TaskPagerScreen
