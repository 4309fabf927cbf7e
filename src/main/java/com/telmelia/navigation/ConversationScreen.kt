/*
 * Describes navigation to one conversation by id, with an optional group flag, activity, comment
 * thread and caller-loaded data, all parcelable. The nested PreloadedConversation bundles summary
 * fields the caller already holds. Two secondary constructors fill in defaults for callers that
 * pass only an id, or an id plus an activity.
 */
package com.telmelia.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.Deeplinkable
import unnamed.Navigable
import unnamed.ConversationScreen2
import unnamed.Linkable
import unnamed.NavigableScreen
import unnamed.NavigationTarget

@Parcelize
data class ConversationScreen(
    val conversationId: String,
    val isGroupConversation: Boolean = false,
    val activityId: String? = null,
    /** Comment thread to open within the conversation. */
    val commentId: String? = null,
    /** Conversation data already loaded by the caller, if any. */
    val preloadedConversation: PreloadedConversation? = null,
) : LegacyScreen, NavigationTarget, ConversationScreen2, NavigableScreen, Navigable, Deeplinkable, Linkable {

    /**
     * Conversation data passed along when opening the conversation screen.
     */
    @Parcelize
    data class PreloadedConversation(
        val recipientPhoneNumbers: List<String>,
        val phoneChannelId: String,
        val unreadCount: Int,
        val isPinned: Boolean,
        val isLikelySpam: Boolean,
    ) : Parcelable

    /**
     * Delegates positionally to the primary constructor with isGroupConversation false, so
     * activityId, commentId and preloadedConversation stay null.
     */
    constructor(conversationId: String) : this(conversationId, false)

    /**
     * Variant with a non-null activityId; preloadedConversation keeps its null default.
     */
    constructor(conversationId: String, activityId: String) : this(
        conversationId = conversationId,
        isGroupConversation = false,
        activityId = activityId,
        commentId = null,
    )
}
