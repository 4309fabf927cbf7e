/*
 * Destination for one conversation's task list: required id, nullable name.
 */
package com.telmelia.navigation

import kotlinx.parcelize.Parcelize
import unnamed.Routable2

@Parcelize
data class ConversationTaskListScreen(
    val conversationId: String,
    val conversationName: String?,
) : LegacyScreen, Routable2
