package com.telmelia.navigation

import kotlinx.parcelize.Parcelize
import unnamed.NavigationTarget

/**
 * taskId is the only state parcelled with this screen.
 */
@Parcelize
public data class InboxTaskDetailScreen(
    override val taskId: String,
) : LegacyScreen, NavigationTarget, TaskDetailScreen
