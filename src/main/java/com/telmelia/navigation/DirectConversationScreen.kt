/*
 * Direct conversation destination; id and activity are nullable, the entry point required.
 */
package com.telmelia.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
data class DirectConversationScreen(
    val conversationId: String?,
    val activityId: String?,
    val entryPoint: DirectConversationEntryPoint,
) : LegacyScreen
