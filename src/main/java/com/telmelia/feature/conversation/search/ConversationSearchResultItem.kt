package com.telmelia.feature.conversation.search

import unnamed.ConversationEntity

/**
 * A conversation result's row (ConversationSearchResultItemViewModel
 * waits with ConversationPreviewMapper): the conversation at the matched activity, its name (else its
 * number) and the matched activity's text.
 */
data class ConversationSearchResultItem(
    val conversation: ConversationEntity,
    val activityId: String,
    val title: String,
    val text: String,
)
