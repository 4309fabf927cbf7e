package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.slack.circuit.runtime.CircuitUiState
import com.telmelia.featurev2.inboxpicker.InboxPicker
import com.telmelia.featurev2.inboxpicker.InboxPickerEvent
import com.telmelia.graphql.error.FeatureError
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * Names that the inbox picker's presenter calls, over the build's classes.
 */

/** How far the picker's inboxes have loaded. */
sealed interface InboxPickerBootstrap

/** Loading, or nothing loaded yet. */
data object BootstrapState2 : InboxPickerBootstrap

/** The inboxes could not be loaded. */
data object BootstrapError : InboxPickerBootstrap

/** The inboxes are loaded. */
data object BootstrapSuccess : InboxPickerBootstrap

/**
 * The inbox picker's screen: how far it has loaded, the inboxes, the selected inbox ids, whether
 * one or several can be picked, the event sink, and whether an error can be dismissed.
 */
data class InboxPickerState2(
    val bootstrapState: InboxPickerBootstrap,
    val inboxes: ImmutableList<InboxPicker.Inbox>,
    val selectedInboxIds: Set<String>,
    val selectionMode: InboxPicker.SelectionMode,
    val eventSink: (InboxPickerEvent) -> Unit,
    val isErrorDismissible: Boolean,
) : CircuitUiState

/** The companion that turns a failure into a [FeatureError]. */
typealias ErrorCompanion = FeatureError.Companion

/** The span a presenter's event scope runs under. */
val LocalTracer: ProvidableCompositionLocal<TraceSpan>
    get() = LocalScopeSource

/** The further context (timeouts) of a presenter's event scope. */
val LocalTimeoutConfig: ProvidableCompositionLocal<CoroutineContext>
    get() = LocalScopeContext

/** Runs a presenter's events: each in the presenter's scope, under the span given. */
fun interface EventLauncher {
    fun launch(scope: CoroutineScope, span: TraceSpan, event: Any, block: suspend CoroutineScope.() -> Unit)
}

/** The launcher of the presenters' events: each event's handler in the given scope, under the span. */
val LocalEventLauncher: ProvidableCompositionLocal<EventLauncher> =
    staticCompositionLocalOf { EventLauncher { scope, span, _, block -> scope.launch(span, block = block) } }
