package com.telmelia.feature.home

import com.telmelia.feature.conversation.list.HomeConversationAction

/** Asks HomeFragment to show a conversation's action sheet with [items], in this order. */
data class ConversationActionsState(val items: List<HomeConversationAction>)
