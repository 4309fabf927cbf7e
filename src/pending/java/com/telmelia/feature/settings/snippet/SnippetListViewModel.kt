/*
 * Exposes a snippet list as UI state and as one-shot events for a settings screen. On construction
 * it collects the repository's snippet stream, timed by PerformanceMonitor. It turns each list
 * into items wired to the selection and delete callbacks, reduces them to a SnippetListUiState and
 * publishes that state. The callbacks and deletion report through a buffered event channel.
 * Deletion rebuilds a Snippet from the parcelable and emits DeleteStarted, then a success or
 * failure event.
 */
package com.telmelia.feature.settings.snippet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bo.RequestContext
import com.telmelia.common.performance.PerformanceMonitor
import ko.CommunicationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kt.Snippet
import vs.SnippetListEvent
import vs.SnippetListUiState
import xn.ErrorResult
import xn.SuccessResult

class SnippetListViewModel(
    private val communicationRepository: CommunicationRepository,
    private val scope: CoroutineScope,
) : ViewModel() {

    /**
     * trySend never suspends, so once this buffer is full, further events are dropped instead of
     * waiting for a consumer.
     */
    private val eventChannel = Channel<SnippetListEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector, so several observers split the events
     * rather than each seeing all of them.
     */
    val events: Flow<SnippetListEvent> = eventChannel.receiveAsFlow()

    /**
     * Stays Idle until the first snippet list has been mapped and filtered.
     */
    private val state = MutableStateFlow<SnippetListUiState>(SnippetListUiState.Idle)
    val uiState: StateFlow<SnippetListUiState> = state.asStateFlow()

    init {
        // Collection is tied to viewModelScope, so it stops when the ViewModel is cleared, and
        // each new snippet list replaces the previous state.
        PerformanceMonitor.measureFlow(context = RequestContext("observeSnippets")) { requestContext ->
            communicationRepository.observeSnippets(requestContext)
        }
            .map { snippets ->
                snippets.mapItems(
                    onSnippetSelection = ::handleSnippetSelection,
                    onDelete = ::handleDeleteSelection,
                )
            }
            .map { items -> items.filterItems() }
            .onEach { state.emit(it) }
            .launchIn(viewModelScope)
    }

    fun deleteSnippet(snippet: SnippetParcelable) {
        // Runs in the injected scope rather than viewModelScope
        scope.launch {
            val startedEvent = SnippetListEvent.DeleteStarted
            eventChannel.trySend(startedEvent)
            val requestContext = RequestContext("deleteSnippet")
            // The Snippet conversion, the repository call and the result dispatch all run inside
            // the measured action.
            PerformanceMonitor.measureAction(context = requestContext) { requestContext ->
                val snippetType = Snippet(
                    id = snippet.id,
                    name = snippet.name,
                    text = snippet.text,
                    userId = snippet.userId,
                    sharedWith = snippet.sharedWith,
                    updatedAt = snippet.updatedAt,
                )
                val deleteResult =
                    communicationRepository.deleteSnippet(requestContext, snippetType)

                // The type of the repository result decides which event follows DeleteStarted:
                // DeleteSucceeded or DeleteFailed.
                when (deleteResult) {
                    is SuccessResult -> {
                        val succeededEvent = SnippetListEvent.DeleteSucceeded
                        eventChannel.trySend(succeededEvent)
                    }

                    is ErrorResult -> {
                        val failedEvent = SnippetListEvent.DeleteFailed
                        eventChannel.trySend(failedEvent)
                    }
                }
            }
        }
    }

    /**
     * Passed to mapItems as a callback, and the event carries only the snippet's id.
     */
    private fun handleSnippetSelection(snippet: Snippet) {
        eventChannel.trySend(SnippetListEvent.SnippetSelected(snippetId = snippet.id))
    }

    /**
     * Only emits DeleteRequested with the full Snippet and does not itself call deleteSnippet.
     */
    private fun handleDeleteSelection(snippet: Snippet) {
        eventChannel.trySend(SnippetListEvent.DeleteRequested(snippet))
    }
}
