/*
 * Holds the snippet list screen's state and its one-off events, and deletes snippets on request.
 * The search query and sort order are mutable flows; together they select which snippet
 * observation runs, and that observation is turned into a read-only state with a sort menu.
 * Deletion runs in the view model scope and reports its progress and outcome as events on a
 * buffered channel, which the screen reads through the event flow.
 */
package com.telmelia.feature.settings.snippet.list

import com.telmelia.R
import com.telmelia.common.sharingStarted
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.inbox.usecase.DeleteSnippetUseCase
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import unnamed.DeleteFailedEvent
import unnamed.DeleteSucceededEvent
import unnamed.Failure
import unnamed.LastCreatedKey
import unnamed.LastUpdatedKey
import unnamed.LogConfig
import unnamed.ObserveSnippetsParams
import unnamed.ObserveSnippetsUseCase
import unnamed.ResourceHelper
import unnamed.ShowLoading
import unnamed.SnippetFilter
import unnamed.SnippetListEvent
import unnamed.SnippetListState
import unnamed.SortMenu
import unnamed.SortMenuOption
import unnamed.SuccessResult
import unnamed.ValueBox
import kotlinx.collections.immutable.toImmutableList as toReadOnlyList
import kotlinx.coroutines.flow.Flow
import unnamed.Snippet
import androidx.lifecycle.viewModelScope

internal class SnippetListViewModel(
    private val resources: ResourceHelper,
    private val snippetRepository: ObserveSnippetsUseCase,
    private val deleteSnippetUseCase: DeleteSnippetUseCase
) : ViewModel() {
    /**
     * trySend never suspends, so if the buffer is full an event is dropped rather than waiting.
     */
    internal val events = Channel<SnippetListEvent>(Channel.BUFFERED)
    /**
     * With receiveAsFlow, each event goes to only one collector, even if several are collecting.
     */
    val eventFlow = events.receiveAsFlow()

    /**
     * The query starts empty and the order starts at last updated, so the first observation uses
     * these two values.
     */
    internal val searchQuery = MutableStateFlow("")
    internal val sortOrder = MutableStateFlow<SnippetFilter>(LastUpdatedKey.lastUpdated)

    /**
     * The trace passed to the block is also handed to the snippet observation, so that observation
     * is tracked under this screen operation.
     */
    val state: StateFlow<SnippetListState> = Performance.trackFlow(
        ServiceContext(
            ServiceContext.Operation.Screen,
            "snippet_list_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "snippet_list_screen")
            )
        )
    ) { trace ->
        // Snippets are re-observed whenever the search query or the sort order changes.
        val snippets = combine(searchQuery, sortOrder) { query, filter ->
            ObserveSnippetsParams(query, filter)
        }.flatMapLatest { params ->
            @Suppress("UNCHECKED_CAST")
            snippetRepository.observeWithContext(params, trace) as Flow<List<Snippet>>
        }

        // The query and filter are combined again so that the state shows the current values. For
        // example, setting the order to LastCreatedKey marks the second menu option as selected.
        // Because combine waits for all three flows, the initial loading state stays until the
        // first snippet list arrives.
        combine(searchQuery, sortOrder, snippets) { query, filter, items ->
            SnippetListState(
                items.toReadOnlyList(),
                false,
                SortMenu(
                    listOf(
                        SortMenuOption(
                            LastUpdatedKey.lastUpdated,
                            resources.getString2(R.string.snippets_sort_last_updated),
                            filter == LastUpdatedKey.lastUpdated
                        ),
                        SortMenuOption(
                            LastCreatedKey,
                            resources.getString2(R.string.snippets_sort_last_created),
                            filter == LastCreatedKey
                        )
                    ).toReadOnlyList()
                ),
                query
            )
        }
    }.filterNotNull().stateIn(
        viewModelScope,
        sharingStarted,
        SnippetListState(
            isLoading = true,
            sortMenu = SortMenu(emptyList<SortMenuOption>().toReadOnlyList()),
            searchQuery = ""
        )
    )

    /**
     * Deletes the snippet with the given id, reporting the loading state and the outcome through [eventFlow].
     */
    fun deleteSnippet(snippetId: String) {
        viewModelScope.launch {
            // The loading event is sent before the use case runs, and the matching false is sent
            // after either outcome.
            events.trySend(ShowLoading(true))
            // Only SuccessResult and Failure are handled. The id is wrapped in a ValueBox before
            // it is passed to the use case.
            when (deleteSnippetUseCase.invokeWithDefaults(ValueBox(snippetId))) {
                is SuccessResult -> {
                    events.trySend(DeleteSucceededEvent)
                }

                is Failure -> {
                    events.trySend(DeleteFailedEvent)
                }
            }
            events.trySend(ShowLoading(false))
        }
    }
}
