/*
 * Binds one conversation into a list item through ConversationItemBinder and wires the open and
 * action-sheet callbacks back to the view model.
 */
package com.telmelia.feature.home

import conversations.ContactResult
import items.ConversationItemBinder
import kotlin.jvm.internal.Ref

internal class ConversationItemCallback(private val viewModel: HomeViewModel, private val unreadFilter: Ref.BooleanRef, private val pinnedFilter: Ref.BooleanRef) : Function1<ContactResult, Any?> {
    override fun invoke(conversation: ContactResult): Any? {
        // The filter flags are read at bind time, but the actions callback keeps the unreadFilter
        // Ref itself and rereads it later.
        return ConversationItemBinder.bindConversation(conversation, this.viewModel.context, this.viewModel.conversationDisplaySettings, this.viewModel.appSettingsRepository, this.unreadFilter.element, this.pinnedFilter.element, ConversationOpenCallback(this.viewModel), ConversationActionsCallback(this.viewModel, this.unreadFilter))
    }
}
