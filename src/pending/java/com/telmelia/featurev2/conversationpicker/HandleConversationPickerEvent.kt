/*
 * Applies one picker event, either to the shared selection state or by ending the screen through
 * the presenter's navigator. A click resolves at once with the matching conversation when the
 * selection mode's ordinal is 0, and toggles its id in selectedIds when it is 1. ConfirmSelection
 * resolves with the selected conversations, Dismiss resolves with null, ClearSelection empties the
 * ids and Refresh reloads the data in the passed scope. NoOpEvent returns early, and any other
 * event throws.
 */
package com.telmelia.featurev2.conversationpicker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AsyncDataSource
import unnamed.ClearSelection
import unnamed.ConfirmSelection
import unnamed.ConversationClicked
import unnamed.ConversationPickerEvent
import unnamed.Dismiss
import unnamed.MutableStateHolder
import unnamed.NoOpEvent
import unnamed.Refresh
import unnamed.ValueHolder

private suspend fun CoroutineScope.handleConversationPickerEvent(
    scope: CoroutineScope,
    action: ConversationPickerPresenterImpl,
    event: ConversationPickerEvent,
    conversations: ValueHolder<AsyncDataSource<ConversationPicker.Conversation>>,
    selectedIds: MutableStateHolder<Set<String>>,
    refreshableConversations: MutableStateHolder<AsyncDataSource<ConversationPicker.Conversation>>,
) {
    if (event is NoOpEvent) {
        return
    }

    val navigator = action.navigator
    if (event is ConversationClicked) {
        // Single selection resolves immediately; multi selection toggles the id.
        when (action.screen.selectionMode.ordinal) {
            0 -> {
                val conversation = conversations.value.filterNotNull()
                    .firstOrNull { it.id == event.conversationId }
                // If no listed conversation has the clicked id, nothing is resolved and the click
                // has no effect.
                if (conversation != null) {
                    navigator.resolveItem(ConversationPicker.Result(setOf(conversation)))
                }
            }
            1 -> {
                val selected = selectedIds.value
                val id = event.conversationId
                // Toggle example: with {a, b} selected, clicking b leaves {a}, while clicking c
                // gives {a, b, c}.
                selectedIds.value = if (selected.contains(id)) selectedIds.value - id else selectedIds.value + id
            }
            else -> throw NoWhenBranchMatchedException()
        }
    } else if (event == ConfirmSelection) {
        // Selected ids missing from the current list are dropped, and an empty selection resolves
        // with an empty set rather than null.
        val selected = conversations.value.filterNotNull()
            .filter { selectedIds.value.contains(it.id) }

        navigator.resolveItem(ConversationPicker.Result(selected.toSet()))
    } else if (event == Refresh) {
        // Launched in the presenter's scope, not the handler's receiver.
        scope.launch {
            refreshableConversations.value.refresh()
        }
    } else if (event == Dismiss) {
        navigator.resolveItem(null)
    } else if (event == ClearSelection) {
        selectedIds.value = emptySet()
    } else {
        throw NoWhenBranchMatchedException()
    }
}
