/*
 * Runs a workspace conversation picker in Compose by holding the selected ids and the search text
 * as state. It debounces the trimmed query into a search and folds the search's response, loading
 * and error flows into one rendered state. UI events update the selection or query, or retry the
 * current search. Confirm pops the navigator with the selection and the latest conversations, and
 * dismiss pops it with null.
 */
package com.telmelia.featurev2.conversationpicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import com.telmelia.featurev2.conversationpicker.data.SearchWorkspaceConversations
import com.telmelia.traceable.circuit.rememberTracedEventSink
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import unnamed.BoundedCache
import unnamed.CallFlows
import unnamed.LoadStateError
import unnamed.LoadStateLoading
import unnamed.LoadingState3
import unnamed.LocalTraceableStateRegistry
import unnamed.NotLoading
import unnamed.Renderer
import unnamed.SearchQuery
import unnamed.SessionRepository
import unnamed.State
import unnamed.ViewFactory2
import unnamed.WatchAndEnd
import androidx.compose.runtime.collectAsState
import unnamed.rememberSnapshotValue

class WorkspaceConversationPickerPresenter(
    private val screen: WorkspaceConversationPickerScreen,
    private val navigator: SessionRepository,
    private val searchWorkspaceConversations: SearchWorkspaceConversations,
) : ViewFactory2 {
    @Composable
    override fun present(): Renderer {
        val tracer = LocalTraceableStateRegistry.current

        // Seeded once from the screen; after that it changes only through OnSelected events.
        var selectedConversationIds by rememberSnapshotValue { mutableStateOf(screen.initialSelectedConversationIds) }

        var query by rememberSnapshotValue { tracer.stateOf("") }

        val trimmedQuery = query.trim()
        // Keyed on the trimmed text, so adding or removing surrounding spaces keeps the same
        // SearchQuery and does not restart the debounce; for example "ab" and "ab " both give
        // SearchQuery("ab").
        val searchQuery = remember(trimmedQuery) { SearchQuery(trimmedQuery) }

        val conversations by searchWorkspaceConversations.response.collectAsState(null)
        val loadingState by searchWorkspaceConversations.states.collectAsState(LoadingState3.Idle)
        val uiState by searchWorkspaceConversations.uiState.collectAsState(null)

        // Restarts for every new trimmed query, so typing is debounced before searching
        LaunchedEffect(searchQuery) {
            // A new query within 400 ms cancels this effect before execute runs, so only the last
            // query of a typing burst is searched.
            delay(DEBOUNCE_DURATION)
            searchWorkspaceConversations.execute(searchQuery)
        }

        val error = uiState
        // An error takes precedence. Results count as loaded only when a response exists and no
        // load is running, so a new search over old results still reports loading.
        val isLoading =
            when {
                error != null -> LoadStateError(error)
                conversations != null && loadingState !is LoadingState3.Loading -> NotLoading(true)
                else -> LoadStateLoading
            }
        // On error the list is emptied even if an earlier response is still held.
        val results = if (error != null) emptyList() else conversations ?: emptyList()
        // Held as updated state so the confirm handler reads the current list when pressed, not a
        // value from an earlier composition.
        val conversationsState = rememberUpdatedState(conversations ?: emptyList())

        val tracerAdapter =
            rememberTracedEventSink { event: ConversationPicker.Event ->
                when (event) {
                    is ConversationPicker.Event.OnSelected -> {
                        selectedConversationIds = event.selectedConversationIds
                    }
                    ConversationPicker.Event.OnConfirmPressed -> {
                        // The result carries the whole current list alongside the selected ids,
                        // not only the selected entries.
                        navigator.pop(ConversationPicker.Result(selectedConversationIds, conversationsState.value))
                    }
                    is ConversationPicker.Event.OnQueryChanged -> {
                        query = event.query
                    }
                    ConversationPicker.Event.OnRetry -> {
                        // Runs the current query again at once, without waiting for the debounce.
                        searchWorkspaceConversations.execute(searchQuery)
                    }
                    ConversationPicker.Event.OnDismiss -> {
                        // Popping with null gives the caller no result.
                        navigator.pop(null)
                    }
                }
            }

        val state =
            State(
                conversations = CallFlows(with(results) { WatchAndEnd(members = this, loadState = isLoading) }, 3),
                selectedConversationIds = selectedConversationIds,
                selectionMode = screen.selectionMode,
                isClearable = screen.isClearable,
                isMultiSelectAllowed = true,
                query = query,
                hasLoaded = conversations != null || uiState != null,
                tracerAdapter = tracerAdapter,
            )
        return state
    }

    companion object {
        private val DEBOUNCE_DURATION = 400.milliseconds
        private val queryStateFactory = BoundedCache(15)
    }
}
