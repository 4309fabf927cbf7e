/*
 * Archives conversations through the archiveConversations operation and branches on the returned
 * Result. On success it either leaves selection mode or shows a success message, then reloads the
 * list. On failure it shows an error message whose text depends on whether selection mode was on.
 */
package com.telmelia.featurev2.home.chatlist

import kotlinx.coroutines.CoroutineScope
import com.telmelia.graphql.operation.invoke
import com.telmelia.ui.flashmessage.FlashMessageFactory
import org.jetbrains.compose.resources.getString
import unnamed.BindingHelper
import unnamed.ChatListSelection
import unnamed.ConversationIdsParams2
import unnamed.LazyFactories
import unnamed.TraceableState
import unnamed.ValueSetter

internal suspend fun chatListProduceEvent19(
    producer: ChatListStateProducer,
    conversationIds: Set<String>,
    isSelectionMode: Boolean,
    selectionState: TraceableState,
    flashMessageState: TraceableState,
    scope: CoroutineScope,
    listState: TraceableState,
    valueSetter: ValueSetter,
) {
    val response =
        producer.archiveConversations.invoke(ConversationIdsParams2(conversationIds))
    // The success and failure checks test the same Result, so only one of them runs for each call.
    response.onSuccess {
        if (isSelectionMode) {
            // The cast requires the selection state's value to be a ChatListSelection; otherwise
            // it throws.
            ChatListStateProducer.setSelection(
                selectionState,
                BindingHelper.disableSelectionMode(selectionState.value as ChatListSelection),
            )
        } else {
            val text = getString(LazyFactories.successMessage.value)
            val value = FlashMessageFactory.createSuccessMessage(text)
            ChatListStateProducer.setFlashMessage(flashMessageState, value)
        }
        // The list reloads only after a successful archive, and after the selection or message
        // state has been set.
        ChatListStateProducer.refreshConversationList(scope, producer, listState, valueSetter)
    }
    response.exceptionOrNull()?.let {
        // Selection mode picks the selection error text and a single action picks the single-item
        // text; the exception's details are never shown.
        val text = if (isSelectionMode) {
            LazyFactories.selectionErrorMessage.value
        } else {
            LazyFactories.singleErrorMessage.value
        }
        val value = FlashMessageFactory.createErrorMessageWithRandomId(text)
        ChatListStateProducer.setFlashMessage(flashMessageState, value)
    }
}
