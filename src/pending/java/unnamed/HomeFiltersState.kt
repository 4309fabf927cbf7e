/*
 * Works out new home-screen filter states for the chat and call lists from user actions. Each
 * method takes the current FiltersState or CallFilters and returns an updated value, so the caller
 * must keep the result and pass it back in on the next call. Toggles add or remove an item with
 * set semantics, state switches drop filters that no longer apply, and tag selections add, replace
 * or remove entries. hideFiltersMenuIfShown is the only method that writes through a delegate.
 */
package unnamed

import com.telmelia.featurev2.home.HomeFilters.FiltersMenu
import com.telmelia.featurev2.home.calllist.CallList.ConversationState as CallConversationState
import com.telmelia.featurev2.home.chatlist.ChatList.ConversationState
import com.telmelia.featurev2.home.data.ContactTagTemplatesQuery
import com.telmelia.featurev2.tasklist.CurrentTaskFilterUserStateProducer

class HomeFiltersState(
    private val filtersStore: FilterPreferences,
    private val homeRepository: ContactTagTemplatesQuery,
    private val taskListRepository: CurrentTaskFilterUserStateProducer
) {
    /**
     * Hides the filters menu if the given one is the menu currently shown
     */
    fun hideFiltersMenuIfShown(filtersMenuState: StateDelegate<FiltersMenu?>, shown: FiltersMenu?) {
        // Local delegated property, so reading and assigning it go through the StateDelegate and
        // the null assignment below updates the shared menu state.
        var filtersMenuVisible by filtersMenuState
        // Closes the menu only when it equals the given one, so a different menu opened in the
        // meantime stays visible.
        if (filtersMenuVisible == shown) {
            filtersMenuVisible = null
        }
    }

    /**
     * callState is always replaced. Example: selectedItems [Unresponded, A] with state Done gives
     * [A], and any other state keeps the selection as it is.
     */
    fun applyCallState(callFiltersState: CallFilters, callState: CallConversationState): CallFilters {
        return callFiltersState.copy(
            callState = callState,
            // Remove unresponded filter when switching to done calls
            selectedItems = if (callState == CallConversationState.Done) {
                callFiltersState.selectedItems - CallConversationItem.Unresponded
            } else {
                callFiltersState.selectedItems
            }
        )
    }

    fun applyChatState(chatFiltersState: FiltersState, chatState: ConversationState): FiltersState {
        // Done removes both OpenStateFilter and DoneStateFilter, leaving only ChatFilters and
        // TemplateTag entries. Any other state keeps the list unchanged.
        val chatAppliedFilters = if (chatState == ConversationState.Done) {
            chatFiltersState.appliedFilters - ChatFilterItem.OpenStateFilter - ChatFilterItem.DoneStateFilter
        } else {
            chatFiltersState.appliedFilters
        }
        return FiltersState(chatState, chatAppliedFilters)
    }

    /**
     * Chat and State filters are toggle switches, so we need to toggle them on and off
     */
    fun toggleChatFilter(chatFiltersState: FiltersState, item: ChatFilterItem): FiltersState {
        // Toggle the item in the applied filters list
        val updatedAppliedFilters = chatFiltersState.appliedFilters.toSet().let { filtersSet ->
            if (filtersSet.contains(item)) {
                // toSet drops duplicates and keeps insertion order, so removing an item takes out
                // every copy and adding one puts it last.
                filtersSet - item
            } else {
                filtersSet + item
            }
        }

        // The when is an expression, so its branches must cover every kind of ChatFilterItem.
        val newFiltersState = when (item) {
            is ChatFilters, is ChatFilterItem.TemplateTag -> {
                // Only update the applied filters
                FiltersState.copyWithAppliedFilters(chatFiltersState, updatedAppliedFilters.toList())
            }
            ChatFilterItem.OpenStateFilter, ChatFilterItem.DoneStateFilter -> {
                // Turning a state filter on resets the conversation state to open
                val conversationState = if (!chatFiltersState.appliedFilters.toSet().contains(item)) {
                    ConversationState.Open
                } else {
                    chatFiltersState.conversationState
                }
                FiltersState(
                    conversationState,
                    updatedAppliedFilters.toList()
                )
            }
        }
        return newFiltersState
    }

    fun applyChatFilters(chatFiltersState: FiltersState, tagIds: List<ContactTagTemplateId>): FiltersState {
        val updatedAppliedFilters = when {
            // An empty tagIds list removes every ChatFilters entry and keeps all other filters.
            tagIds.isEmpty() -> {
                // Clear all contact filters
                FiltersState.copyWithAppliedFilters(
                    chatFiltersState,
                    chatFiltersState.appliedFilters.filter { it !is ChatFilters },
                )
            }

            // Each existing ChatFilters entry is replaced where it stands with one holding the new
            // tagIds, so order is kept and no extra entry is added.
            chatFiltersState.appliedFilters.any { it is ChatFilters } -> {
                chatFiltersState.appliedFilters.map {
                    if (it is ChatFilters) {
                        ChatFilters(tagIds)
                    } else {
                        it
                    }
                }.let {
                    FiltersState.copyWithAppliedFilters(chatFiltersState, it)
                }
            }

            else -> {
                // With no ChatFilters entry present, the new one is added after the current
                // filters.
                FiltersState.copyWithAppliedFilters(
                    chatFiltersState,
                    chatFiltersState.appliedFilters + ChatFilters(tagIds)
                )
            }
        }
        return updatedAppliedFilters
    }

    fun applyTemplateTag(
        chatFiltersState: FiltersState,
        tagId: String,
        templateId: String,
        selectedTags: List<String>
    ): FiltersState {
        val updatedAppliedFilters = when {
            selectedTags.isEmpty() -> {
                // Clear filter if no tags are selected
                FiltersState.copyWithAppliedFilters(
                    chatFiltersState,
                    chatFiltersState.appliedFilters.filter {
                        // Only TemplateTag entries whose templateKey equals tagId are removed; all
                        // other filters stay.
                        !(it is ChatFilterItem.TemplateTag && it.templateKey == tagId)
                    },
                )
            }

            // Each matching entry is rebuilt with the new templateId and selectedTags in its
            // original position.
            chatFiltersState.appliedFilters.any { it is ChatFilterItem.TemplateTag && it.templateKey == tagId } -> {
                // Replace existing filter
                chatFiltersState.appliedFilters.map {
                    if (it is ChatFilterItem.TemplateTag && it.templateKey == tagId) {
                        ChatFilterItem.TemplateTag(tagId, templateId, selectedTags)
                    } else {
                        it
                    }
                }.let {
                    FiltersState.copyWithAppliedFilters(chatFiltersState, it)
                }
            }

            else -> {
                // Add new filter
                FiltersState.copyWithAppliedFilters(
                    chatFiltersState,
                    chatFiltersState.appliedFilters +
                            ChatFilterItem.TemplateTag(tagId, templateId, selectedTags)
                )
            }
        }
        return updatedAppliedFilters
    }

    fun toggleCallFilter(callFiltersState: CallFilters, item: CallConversationItem): CallFilters {
        // CallFilters update only changes the selected call filters
        return callFiltersState.copy(
            selectedItems = callFiltersState.selectedItems.toSet().let { filtersSet ->
                if (filtersSet.contains(item)) {
                    // Uses the same set toggle as the chat filters, and copy carries callState
                    // over unchanged.
                    filtersSet - item
                } else {
                    filtersSet + item
                }
            }.toList()
        )
    }
}
