package com.telmelia.navigation

import kotlinx.parcelize.Parcelize
import unnamed.ConversationScreen
import unnamed.NavigationTarget

/**
 * targetCommentId may be null; the other ids are always present.
 */
@Parcelize
public data class InternalThreadScreen(
    val activityId: String,
    val conversationId: String,
    val targetCommentId: String?,
) : LegacyScreen, NavigationTarget, ConversationScreen
