/*
 * Holds a view model, a conversation and a result callback, and each invocation suspends on
 * showConversationContextualMenu with those three values.
 */
package com.telmelia.featurev2.home.chatlist

import unnamed.ChatListViewModel
import unnamed.Conversation

internal class ChatListContentFirst(
    private val label: ChatListViewModel,
    chatItem: Conversation,
    onResult: Function1<ContextualMenuAction, Unit>
) {

    private val chatItem: Conversation
    private val onResult: Function1<ContextualMenuAction, Unit>

    suspend operator fun invoke() {
        showConversationContextualMenu(label, chatItem, onResult)
    }

    /**
     * The fields are assigned here instead of as constructor properties, with the same effect.
     */
    init {
        this.chatItem = chatItem
        this.onResult = onResult
    }
}
