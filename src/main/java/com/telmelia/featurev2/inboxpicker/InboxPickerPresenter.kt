/*
 * Builds the inbox picker's UI state in Compose and handles the events that come back from it.
 * Each composition collects the repository's inbox list, load state and error, keeps local
 * selected ids and a reload key, and returns them in an InboxPickerState2 together with an event
 * sink. The sink launches each event through the event launcher on a scope that carries the tracer
 * and timeout config. presentEventSinkHandler then reads the current inboxes and selection through
 * providers and does one of three things: updates the selection, pops the navigator with a result,
 * or bumps the key that restarts the presentSelectionEffect call.
 */
package com.telmelia.featurev2.inboxpicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue

import com.telmelia.featurev2.inboxpicker.data.InboxListQuery
import com.slack.circuit.retained.collectAsRetainedState

import kotlinx.coroutines.CoroutineScope

import unnamed.BootstrapError
import unnamed.BootstrapState2
import unnamed.BootstrapSuccess
import unnamed.Idle as IdleState2
import unnamed.InboxPickerState2
import unnamed.LoadingState3
import unnamed.LocalEventLauncher
import unnamed.LocalTimeoutConfig
import unnamed.LocalTraceSpan
import unnamed.LocalTracer
import unnamed.Renderer
import com.slack.circuit.runtime.Navigator as SessionRepository
import unnamed.ViewFactory2
import kotlinx.collections.immutable.toImmutableList

class InboxPickerPresenter(
    private val screen: InboxPickerScreen,
    private val navigator: SessionRepository,
    private val repository: InboxListQuery,
) : ViewFactory2 {
    @Composable
    override fun present(): Renderer {
        // Starts from the screen's initial ids. Toggle and clear change it only in multi mode,
        // while select-all changes it in either mode.
        var selectedInboxIds by remember { mutableStateOf(screen.initialSelectedInboxIds) }
        // Used only as the LaunchedEffect key, so each Reload adds one, which cancels and restarts
        // presentSelectionEffect.
        var selectionKey by remember { mutableIntStateOf(0) }
        val inboxes by repository.inboxes.collectAsRetainedState(initial = null)
        // The handler runs later in a coroutine, so it reads this updated state to see the inboxes
        // current at handling time rather than those captured when the lambda was built.
        val latestInboxes by rememberUpdatedState(inboxes)
        val loadState by repository.loadState.collectAsState(initial = IdleState2)
        val error by repository.error.collectAsState(initial = null)

        LaunchedEffect(selectionKey) {
            presentSelectionEffect(repository, navigator)
        }

        // Loading is checked before error, so a non-null error still yields BootstrapState2 while
        // a load runs. With no load, no error and no inboxes yet, it also falls back to
        // BootstrapState2.
        val state = when {
            loadState is LoadingState3 -> BootstrapState2
            error != null -> BootstrapError
            inboxes != null -> BootstrapSuccess
            else -> BootstrapState2
        }

        // Rebuilt on each composition. The providers read selection and inbox state when called,
        // and before any inboxes arrive the visible list is empty.
        val handleEvent: suspend CoroutineScope.(InboxPickerEvent) -> Unit = { event ->
            presentEventSinkHandler(
                event = event,
                navigator = navigator,
                repository = repository,
                visibleInboxesProvider = { latestInboxes ?: inboxes.orEmpty() },
                selectedInboxIdsProvider = { selectedInboxIds },
                setSelectedInboxIds = { selectedInboxIds = it },
                bumpSelectionKey = { selectionKey += 1 },
            )
        }

        // Events are handled on a composition-scoped coroutine scope carrying the tracing context.
        val tracer = LocalTracer.current
        val timeoutConfig = LocalTimeoutConfig.current
        // The scope is tied to this composition, so event coroutines launched on it are cancelled
        // when the presenter leaves composition.
        val scope = rememberCoroutineScope { tracer + timeoutConfig }
        val traceSpan = LocalTraceSpan.current
        val eventLauncher = LocalEventLauncher.current
        // Holding the handler in a State lets eventSink stay the same remembered lambda across
        // recompositions, while each launch still calls the newest handler.
        val currentHandler = rememberUpdatedState(handleEvent)
        val eventSink: (InboxPickerEvent) -> Unit =
            remember(scope, traceSpan, eventLauncher, currentHandler) {
                { event ->
                    eventLauncher.launch(scope, traceSpan, event) { currentHandler.value(this, event) }
                }
            }

        // isErrorDismissible is true for BootstrapError and BootstrapSuccess and false only for
        // BootstrapState2.
        return InboxPickerState2(
            bootstrapState = state,
            inboxes = inboxes.orEmpty().toImmutableList(),
            selectedInboxIds = selectedInboxIds,
            selectionMode = screen.selectionMode,
            eventSink = eventSink,
            isErrorDismissible = state != BootstrapState2,
        )
    }

    /**
     * One picker event: in single mode a tap closes the picker with that inbox (an id with no
     * loaded inbox sends nothing) and clearing closes it with none; in multi mode a tap toggles the
     * inbox, select-all takes the visible inboxes and clearing empties the selection; confirming
     * closes it with the loaded inboxes among the selected ids; reload bumps the selection key.
     */
    private fun presentEventSinkHandler(
        event: InboxPickerEvent,
        navigator: SessionRepository,
        repository: InboxListQuery,
        visibleInboxesProvider: () -> List<InboxPicker.Inbox>,
        selectedInboxIdsProvider: () -> Set<String>,
        setSelectedInboxIds: (Set<String>) -> Unit,
        bumpSelectionKey: () -> Unit,
    ) {
        when (event) {
            is InboxPickerEvent.InboxToggled -> when (screen.selectionMode) {
                InboxPicker.SelectionMode.Single -> {
                    val inbox = visibleInboxesProvider().firstOrNull { it.id == event.inboxId } ?: return
                    navigator.pop(InboxPicker.Result(selectedInboxes = setOf(inbox)))
                }
                InboxPicker.SelectionMode.Multi -> {
                    val current = selectedInboxIdsProvider()
                    // Example: with {a, b} selected, toggling b gives {a} and toggling c gives {a,
                    // b, c}.
                    setSelectedInboxIds(if (event.inboxId in current) current - event.inboxId else current + event.inboxId)
                }
            }
            InboxPickerEvent.ConfirmSelection -> {
                val selectedIds = selectedInboxIdsProvider()
                // Selected ids with no loaded inbox are dropped: selected {a, z} with loaded [a,
                // b] returns only inbox a.
                navigator.pop(InboxPicker.Result(selectedInboxes = visibleInboxesProvider().filter { it.id in selectedIds }.toSet()))
            }
            // Replaces the selection rather than adding to it, so a selected id not in the visible
            // list is lost. With no inboxes loaded, it empties the selection.
            InboxPickerEvent.SelectAllVisible -> setSelectedInboxIds(visibleInboxesProvider().map { it.id }.toSet())
            InboxPickerEvent.ClearSelection -> when (screen.selectionMode) {
                InboxPicker.SelectionMode.Single -> navigator.pop(InboxPicker.Result(selectedInboxes = emptySet()))
                InboxPicker.SelectionMode.Multi -> setSelectedInboxIds(emptySet())
            }
            InboxPickerEvent.Reload -> bumpSelectionKey()
        }
    }
}
