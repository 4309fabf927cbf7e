package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import com.slack.circuit.runtime.CircuitUiState
import com.telmelia.featurev2.directconversation.DirectConversation
import com.telmelia.navigation.DirectConversationEntryPoint
import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope

/*
 * Names that the direct conversation's presenter calls, over the build's classes.
 */

/** The composition locals a traced presenter reads: its state registry, its span and its span builder. */
object TraceableLocals {
    val registry: ProvidableCompositionLocal<TraceableStateRegistry>
        get() = LocalTraceableStateRegistry

    val span: ProvidableCompositionLocal<TraceSpan>
        get() = LocalTraceSpan

    val resolver: ProvidableCompositionLocal<SpanBuilderFactory>
        get() = LocalSpanResolver

    /** [span], [resolver] and [registry] as the fields compiled-form presenters read. */
    @JvmField
    val traceSpanLocal: ProvidableCompositionLocal<TraceSpan> = LocalTraceSpan

    @JvmField
    val resolverLocal: ProvidableCompositionLocal<SpanBuilderFactory> = LocalSpanResolver

    @JvmField
    val registryLocal: ProvidableCompositionLocal<TraceableStateRegistry> = LocalTraceableStateRegistry
}

/** A presenter's event scope under this span and [context], cancelled when the composition forgets it. */
fun TraceSpan.createScopeWith(context: DurationContextElement): CoroutineScope =
    RememberedEventScope(createEventScope(this, context))

/**
 * The traced event sink of a presenter: each event runs the latest [handler] in [scope], under a
 * span of [tracer] named after the event, inside [registry]'s snapshot observation. [index] tells
 * which presenter's sink it is.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <E : Any> TracedEventDispatcher(
    scope: CoroutineScope,
    tracer: SpanBuilderFactory,
    registry: TraceableStateRegistry,
    handler: State<suspend CoroutineScope.(E) -> Unit>,
    index: Int,
): (E) -> Unit = tracedEventSink(scope, tracer, registry, handler)

/**
 * The participant search's states that its UI's events change: the query typed, the matching
 * conversations, the recipients picked and the conversation they lead to. [index] tells which
 * search's sink it is.
 */
class SearchEventSink(
    val query: MutableState<String>,
    val matches: MutableState<List<Conversation8>>,
    val recipients: MutableState<Set<String>>,
    val targetConversationId: MutableState<String?>,
    val index: Int,
)

/** The participant search: the query, the recipients picked, the conversation found for them and the matches. */
data class SearchState3(
    val query: String,
    val recipients: Set<String>,
    val targetConversationId: String?,
    val matches: List<Conversation8>,
    val eventSink: SearchEventSink,
)

/** The conversation the direct conversation shows (null while none is picked). */
data class ConversationTarget(val conversation: Conversation8?)

/** The direct conversation's screen state. */
data class DirectConversationState(
    val entryPoint: DirectConversationEntryPoint,
    val mode: DirectConversation.Mode,
    val title: String,
    val searchState: SearchState3,
    val conversationTarget: ConversationTarget,
    val composerState: MessageComposerState,
    val eventSink: (ComposerEvent) -> Unit,
) : CircuitUiState
