/*
 * Parcelized screen for one task's history, identified only by its task id.
 */
package com.telmelia.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
data class TaskHistoryScreen(
    val taskId: String,
) : LegacyScreen
