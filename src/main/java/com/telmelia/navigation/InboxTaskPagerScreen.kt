package com.telmelia.navigation

import kotlinx.parcelize.Parcelize
import unnamed.ConversationScreen

/**
 * Same parcelled fields as GlobalTaskPagerScreen: anchorCursor and anchorPosition may be null.
 */
@Parcelize
public data class InboxTaskPagerScreen(
    override val initialTaskId: String,
    val anchorCursor: String?,
    override val anchorPosition: Int?,
    val filter: TaskPagerFilter,
) : LegacyScreen, TaskPagerScreen, ConversationScreen
