/*
 * Builds the call list screen state inside Compose. It reads the current id and the active flag
 * from flows and turns the applied filters into a filter input for a query. Those query params
 * feed a retained paging flow with pages of 50. The list refreshes on channel refresh events, on a
 * Refresh UI event, and whenever the screen re-enters composition after its first entry. Calls are
 * marked seen for each id that arrives. The returned State bundles the paging state, filter flag,
 * flash message and event sink.
 */
package com.telmelia.featurev2.home.calllist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.telmelia.di.kotlininject.ChatIntentInjector
import com.telmelia.featurev2.home.calllist.data.CallLocalDataStore
import com.telmelia.graphql.api.type.ActivityDirection
import com.telmelia.graphql.api.type.CallFilterStatus
import com.telmelia.graphql.pagination.collectPagingState
import com.telmelia.graphql.pagination.refreshOnEvents
import com.telmelia.graphql.pagination.rememberRetainedPagingFlow
import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.AbsentInput
import unnamed.Analytics
import unnamed.AppCoroutineScopeProvider
import unnamed.CallFilterInput
import unnamed.CallFilters
import unnamed.CallListPagingSourceFactory
import unnamed.CallListQueryParams
import unnamed.CircuitEventChannel
import unnamed.ClipboardHelper
import unnamed.CoroutineScopeProvider
import unnamed.FlashMessage
import unnamed.HasNotesFilter
import unnamed.HasRecordingFilter
import unnamed.HasVoicemailFilter
import unnamed.MissedFilter
import unnamed.PageSizeConfig
import unnamed.PagingState
import unnamed.PresentInput
import unnamed.Repository
import unnamed.SessionRepository
import unnamed.State
import unnamed.TraceableLocal
import unnamed.TriState
import unnamed.collectIntoState
import unnamed.isFullyLoaded
import unnamed.rememberRetainedState
import unnamed.rememberScope
import unnamed.rememberTracedEventSink

/**
 * Produces the call list screen state: pages the calls for the current id, narrowed by the
 * applied [CallFilters].
 */
internal class CallListStateProducer(
    private val state: StateFlow<String?>,
    private val eventChannel: CircuitEventChannel,
    private val pagingSourceFactory: CallListPagingSourceFactory,
    private val localCallStore: CallLocalDataStore,
    private val repository: Repository,
    private val coroutineScopeProvider: CoroutineScopeProvider,
    private val callDataStore: CallLocalDataStore,
    private val injector: ChatIntentInjector,
    private val analytics: Analytics,
    private val config: ClipboardHelper,
    private val appScopeProvider: AppCoroutineScopeProvider,
    private val accountId: String
) {

    /**
     * Recomputes the query params on every recomposition, so a change to filters, the id or the
     * active flag yields new params for the paging flow.
     */
    @Composable
    fun produce(
        sessionRepository: SessionRepository,
        filters: CallFilters
    ): State {
        val stateRegistry: TraceableStateRegistry = TraceableLocal.current
        val coroutineScope = coroutineScopeProvider.rememberScope()
        val currentId by state.collectIntoState(null)
        val isActive by repository.isActive.collectIntoState(false)
        // Retained across recomposition and traced through the registry; the DismissFlashMessage
        // event resets it to null.
        var flashMessage by rememberRetainedState { stateRegistry.tracedStateOf<FlashMessage?>(null) }

        // Nothing is queried until an id is available.
        val queryParams =
            currentId?.let { id ->
                val direction =
                    when (filters.direction) {
                        // A null direction means no direction filter, which becomes AbsentInput
                        // below.
                        null -> null
                        CallList.Direction.INCOMING -> ActivityDirection.INCOMING
                        CallList.Direction.OUTGOING -> ActivityDirection.OUTGOING
                    }
                val directionInput = if (direction == null) AbsentInput else PresentInput(direction)
                val readState =
                    when (filters.readState) {
                        // ANY maps to null so the read state is omitted entirely; NO and YES send
                        // false and true.
                        TriState.ANY -> null
                        TriState.NO -> false
                        TriState.YES -> true
                    }
                val readStateInput = if (readState == null) AbsentInput else PresentInput(readState)
                // Type filters only ever send true when selected; an unselected type is sent as
                // AbsentInput rather than false.
                val voicemailInput = if (HasVoicemailFilter in filters.types) PresentInput(true) else AbsentInput
                val recordingInput = if (HasRecordingFilter in filters.types) PresentInput(true) else AbsentInput
                val notesInput = if (HasNotesFilter in filters.types) PresentInput(true) else AbsentInput
                val missedInput =
                    if (MissedFilter in filters.types) {
                        // Missed is expressed as a one-element status list, not a boolean.
                        PresentInput(listOf(CallFilterStatus.MISSED))
                    } else {
                        AbsentInput
                    }
                // Sorting makes selection order irrelevant, so [b, a] and [a, b] both become [a,
                // b] and give equal params; an empty selection becomes null and is sent as absent.
                val userIds = filters.userIds.sorted().ifEmpty { null }
                val userIdsInput = if (userIds != null) PresentInput(userIds) else AbsentInput
                // isActive is part of the params, so toggling it produces a different query even
                // with unchanged filters.
                CallListQueryParams(
                    id,
                    isActive,
                    CallFilterInput(
                        directionInput,
                        missedInput,
                        voicemailInput,
                        recordingInput,
                        userIdsInput,
                        notesInput,
                        readStateInput
                    )
                )
            }

        // Receives queryParams, which stays null until an id arrives, with 50 for both page size
        // values.
        val pagingFlow by
            rememberRetainedPagingFlow(
                queryParams,
                PageSizeConfig(50, 50),
                pagingSourceFactory::create,
                coroutineScope
            ).collectPagingState(coroutineScopeProvider)
        pagingFlow.refreshOnEvents(eventChannel.refreshEvents)

        // Keyed on currentId, so it reruns each time the id changes; a null id is skipped.
        LaunchedEffect(currentId) {
            currentId?.let { callDataStore.markCallsSeen(it) }
        }

        // Held with plain remember rather than retained state, so the handle is dropped when the
        // producer leaves composition.
        var refreshJob by remember { mutableStateOf<Job?>(null) }
        var isSubsequentRefresh by rememberRetainedState { stateRegistry.tracedStateOf(false) }

        fun refreshScreen(): Job = coroutineScope.launch { pagingFlow.refresh() }

        // The first composition loads on its own; later ones refresh the list.
        LaunchedEffect(Unit) {
            // The flag is retained, so the first entry only sets it and lets the initial load
            // happen on its own, while every later entry into composition triggers a refresh.
            if (isSubsequentRefresh) {
                refreshScreen()
            } else {
                isSubsequentRefresh = true
            }
        }

        val eventSink =
            rememberTracedEventSink { event: CallList.Event ->
                when (event) {
                    CallList.Event.Refresh -> {
                        // Cancelling the previous job before starting a new one keeps refreshes
                        // from overlapping; the latest request wins.
                        refreshJob?.cancel()
                        refreshJob = refreshScreen()
                    }
                    CallList.Event.DismissFlashMessage -> flashMessage = null
                }
            }

        // isFilterApplied comes from the filters themselves, not from the built query input.
        return State(
            callList = PagingState(pagingFlow),
            isFilterApplied = filters.isApplied(),
            isFullyLoaded = pagingFlow.isFullyLoaded,
            flashMessage = flashMessage,
            eventSink = eventSink
        )
    }
}
