package unnamed

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.paging.LoadState
import androidx.paging.PagingSource
import androidx.paging.compose.LazyPagingItems
import com.slack.circuit.runtime.CircuitUiState
import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.collectAsState as composeCollectAsState

/*
 * Names that the contact access edit screen (EditContactAccessPresenter, a presenter in compiled
 * form that passes its composer) calls, over the build's classes.
 */

/** The composer a compiled-form presenter is handed. */
typealias UiComposer = Composer

/** A state a presenter hands its UI (Circuit's UI state). */
typealias UiState = CircuitUiState

/** A writable Compose state. */
typealias MutableValueState<T> = MutableState<T>

/** The coroutine dispatchers a presenter runs its own work and its paged lists on. */
typealias DispatcherProvider = CoroutineDispatchers

/** The tracer a traced event's span comes from. */
typealias EventTracer = SpanBuilderFactory

/** The context a presenter's event scope adds to its events. */
typealias ScopeOwner = CoroutineContext

/** The slot values a compiled-form presenter compares against. */
object ComposerSlots {
    /** What an unwritten slot holds. */
    val empty: Any? get() = Composer.Empty
}

/** The locals a presenter's event scope is made from. */
object ScopeLocals {
    val owner: ProvidableCompositionLocal<CoroutineContext>
        get() = LocalScopeContext
}

/**
 * A presenter's event scope under [span] and [context], kept in [composer]'s current slot (the
 * caller reads that slot first and makes the scope only when it is empty).
 */
fun rememberEventScope(span: TraceSpan, context: CoroutineContext, composer: Composer): CoroutineScope =
    createTracedCoroutineScope(span, context, composer)

/** Runs [content] in [composer] as a compiled-form caller does (its own group). */
@Suppress("UNCHECKED_CAST")
internal fun <T> composedIn(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 0)

/** The presenter's own scope, on the main dispatcher of [dispatchers]; cancelled when the presenter leaves. */
fun rememberPresenterScope(dispatchers: CoroutineDispatchers, composer: Composer): CoroutineScope =
    composedIn(composer) { rememberCoroutineScope { dispatchers.main } }

/** The flow's latest value as Compose state, [initial] until it emits. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun collectAsState(flow: Flow<*>, initial: Any?, composer: Composer, changed: Int): State<Any?> =
    composedIn(composer) { (flow as Flow<Any?>).composeCollectAsState(initial) }

/** An effect keyed on [key], relaunched when the key changes (Compose's [LaunchedEffect]). */
fun launchEffect(composer: Composer, key: Any?, block: suspend CoroutineScope.() -> Unit) {
    composedIn(composer) { LaunchedEffect(key, block) }
}

/** A state saved with the screen: [init] makes it, again only when one of [inputs] changes. */
@Suppress("UNUSED_PARAMETER")
fun rememberSaveableState(inputs: Array<Any?>, init: () -> Any?, composer: Composer, changed: Int): Any? =
    composedIn(composer) { rememberSaveable(*inputs) { init() as Any } }

/**
 * Makes a presenter's saved state of [registry], numbered as the presenter's states are: 23 the
 * subtitle and 24 the selection (none until loaded), 25 the ids of the members hidden from the
 * list (none).
 */
class TraceableInitialValue(val registry: TraceableStateRegistry, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        25 -> mutableStateOf(emptySet<String>())
        else -> mutableStateOf<Any?>(null)
    }
}

/**
 * The traced event sink of a compiled-form presenter: each event runs the latest handler in
 * [scope], recorded by [registry] under a span of [tracer] ([tracedEventSink]); [index] is the
 * presenter's number.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun TracedEventSink(
    scope: CoroutineScope,
    tracer: SpanBuilderFactory,
    registry: TraceableStateRegistry,
    handler: State<Function3<*, *, *, *>>,
    index: Int,
): (Any) -> Unit = tracedEventSink(scope, tracer, registry, handler as State<suspend CoroutineScope.(Any) -> Unit>)

/** A list's items as a read-only list. */
fun <T> toReadOnlyList(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()

/** The pages a presenter's pager loads: a new source of pages each time it is asked. */
typealias PagedQuery = () -> PagingSource<PageCursor2, Any>

/** A paged list as a presenter reads it: its loaded items and load states; [retry] loads a failed page again. */
class PagedListState(val items: LazyPagingItems<Any>) {
    fun retry() = items.retry()
}

/** True once the list's first load is no longer running. */
fun isLoaded(state: PagedListState?): Boolean = state != null && state.items.loadState.refresh !is LoadState.Loading

/** A paged list handed to the UI; [list] is which of the presenter's lists it is. */
class PagingCallback(val state: PagedListState?, val list: Int)

/** Who a contact is shared with: the whole organization, these groups (inboxes) and these users. */
@Parcelize
data class ContactSharing(
    val entireOrganization: Boolean,
    val groupIds: Set<String>,
    val userIds: Set<String>,
) : Parcelable

/** A contact's access as loaded: who it is shared with, and who created it ([summary]). */
data class ContactAccess(
    val entireOrganization: Boolean,
    val groupIds: Set<String>,
    val userIds: Set<String>,
    val summary: ContactIdentityFields?,
)

/** The organization a contact can be shared with as a whole. */
data class ContactAccessOrganization(
    val id: String,
    val title: String,
    val subtitle: String,
    val initial: String,
    val imageUrl: String?,
)

/** What a contact can be shared with: the organization and the groups (inboxes) of the user. */
data class AccessOptions(
    val organization: ContactAccessOrganization?,
    val groups: List<Inbox>,
)

/** The state of the contact access edit screen. */
data class EditContactAccessUiState(
    val subtitle: String?,
    val organization: ContactAccessOrganization?,
    val summary: ContactIdentityFields?,
    val groups: ImmutableList<Inbox>,
    val members: PagingCallback,
    val otherMembers: PagingCallback,
    val selectedIds: Set<String>,
    val isLoading: Boolean,
    val hasError: Boolean,
    val hasChanges: Boolean,
    val isLoadFinished: Boolean,
    val eventSink: Function1<*, *>,
) : CircuitUiState

/** The organization of a members page. */
typealias AccessWorkspaceMetadataFieldsImpl = ContactAccessMembersQuery.Organization

/** A page of an organization's members. */
typealias MembersConnection = ContactAccessMembersQuery.Users

/** The cursors of a members page and whether pages stand before and after it. */
typealias MembersPageInfo = PageInfo9

/** One member of a members page and its cursor. */
typealias MembersEdge = CursorState

/** The cursor a page key loads after. */
val PageCursor.after: String?
    get() = cursor

/** Fails with [message] as an invalid argument. */
fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
