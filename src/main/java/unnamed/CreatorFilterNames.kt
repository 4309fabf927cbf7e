package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import com.telmelia.featurev2.contactlist.data.facets.CreatorFacet
import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/*
 * Names that the contact list's creator filter (ContactFilterPresenter and its state) calls, over
 * the build's classes.
 */

/** A creator the creator filter lists and picks. */
typealias CreatorSelection = CreatorFacet

/** The creator filter's events, under the name its state uses. */
typealias SelectCreatorEvent = CreatorFilterEvent

/** What the creator filter's UI sends its presenter. */
sealed interface CreatorFilterEvent {
    /** The search text changed. */
    data class SearchQueryChanged(val query: String) : CreatorFilterEvent

    /** A tap on a creator: picks it, or drops it when picked. */
    data class SelectionToggled(val id: CreatorFacet) : CreatorFilterEvent
}

/** A query operation's loading state while its first fetch runs. */
typealias LoadingState3 = InitialLoading

/** The registry a presenter's traced states are recorded in. */
val LocalStateRegistry: ProvidableCompositionLocal<TraceableStateRegistry>
    get() = LocalCircuitTracer

/** The span a presenter's events start under. */
val LocalEventTracer: ProvidableCompositionLocal<TraceSpan>
    get() = LocalScopeSource

/** The span a presenter's event scope is made under. */
val LocalScopeTracer: ProvidableCompositionLocal<TraceSpan>
    get() = LocalScopeSource

/**
 * A presenter's event scope under [span] and [context], kept in [composer]'s current slot (the
 * caller reads that slot first and makes the scope only when it is empty).
 */
fun createTracedCoroutineScope(span: TraceSpan, context: CoroutineContext, composer: Composer): CoroutineScope =
    RememberedEventScope(createEventScope(span, context)).also { composer.updateRememberedValue(it) }
