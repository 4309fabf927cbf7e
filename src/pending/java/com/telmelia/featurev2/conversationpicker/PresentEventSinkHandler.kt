/*
 * Turns each picker event into either a state change or a navigation result. Query edits write
 * through the delegated query state. Toggles and clears behave according to the screen's selection
 * mode. Apply, dismiss and single-mode picks end the picker through the presenter's host with
 * resolveItem. The conversation list and the selected ids are shared value holders read when each
 * event arrives, so results reflect whatever list and selection are current at that moment.
 */
package com.telmelia.featurev2.conversationpicker

import unnamed.ActionKey
import unnamed.ApplySelectionEvent
import unnamed.ClearSelectionEvent
import unnamed.ConversationPickerEvent
import unnamed.DismissEvent
import unnamed.QueryChangedEvent
import unnamed.SearchParams
import unnamed.SearchRequestEvent
import unnamed.TraceableState
import unnamed.ToggleConversationEvent
import unnamed.ValueSetter

class PresentEventSinkHandler(
    private val presenter: WorkspaceConversationPickerPresenter,
    private val params: SearchParams,
    private val queryState: TraceableState,
    private val conversations: ValueSetter<List<ConversationPicker.Conversation>>,
    private val selectedIds: ValueSetter<Set<String>>,
) {
    suspend fun handle(event: ConversationPickerEvent) {
        val screen = presenter.screen
        val navigator = presenter.host

        when (event) {
            is QueryChangedEvent -> {
                // The local delegate makes the next assignment write into queryState rather than
                // into a plain local variable.
                var query by queryState
                query = event.query
            }

            is ToggleConversationEvent -> when (screen.selectionMode) {
                // Single selection finishes right away with the tapped conversation
                ConversationPicker.SelectionMode.SINGLE -> {
                    // The id is looked up only in the currently loaded list; an id missing from it
                    // produces no result, and the picker stays open.
                    val conversation = conversations.value.firstOrNull { it.id == event.id }
                    if (conversation != null) {
                        navigator.resolveItem(
                            ConversationPicker.Result(
                                selectedConversations = setOf(conversation),
                            ),
                        )
                    }
                }

                ConversationPicker.SelectionMode.MULTIPLE -> {
                    // Toggles membership: with {a,b}, tapping b gives {a} and tapping c gives
                    // {a,b,c}. A new set is assigned each time, so the holder sees a fresh value.
                    selectedIds.value = if (selectedIds.value.contains(event.id)) {
                        selectedIds.value - event.id
                    } else {
                        selectedIds.value + event.id
                    }
                }
            }

            ApplySelectionEvent -> {
                // Only selected ids that are present in the current conversation list reach the
                // result; selected ids for conversations not loaded are dropped.
                navigator.resolveItem(
                    ConversationPicker.Result(
                        selectedConversations = conversations.value
                            .filter { selectedIds.value.contains(it.id) }
                            .toSet(),
                    ),
                )
            }

            SearchRequestEvent -> presenter.repository.emit(
                ActionKey.QUERY,
                params
            )

            // A null result marks dismissal, which is distinct from a result with an empty
            // selection.
            DismissEvent -> navigator.resolveItem(null)

            // In single mode, clearing finishes with an empty result; in multiple mode, it only
            // empties the selection and keeps the picker open.
            ClearSelectionEvent -> when (screen.selectionMode) {
                ConversationPicker.SelectionMode.SINGLE -> navigator.resolveItem(
                    value = ConversationPicker.Result(
                        selectedConversations = emptySet(),
                    ),
                )

                ConversationPicker.SelectionMode.MULTIPLE -> selectedIds.value = emptySet()
            }
        }
    }
}
