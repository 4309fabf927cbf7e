package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.apollographql.apollo.api.Optional
import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import com.telmelia.graphql.api.type.ContactSortOrder as ApiContactSortOrder

/*
 * Names that the KMP contact list's files (ContactListPresenter, ContactPagingSource and the bulk
 * selection's state producer) call, over the
 * build's classes.
 */

/** The registry a presenter's traced states are recorded in ([LocalTraceableStateRegistry]). */
val LocalCircuitTracer: ProvidableCompositionLocal<TraceableStateRegistry>
    get() = LocalTraceableStateRegistry

/** The span a presenter's event scope starts its events under ([LocalTraceSpan]). */
val LocalScopeSource: ProvidableCompositionLocal<TraceSpan>
    get() = LocalTraceSpan

/** The context a presenter's event scope adds to its events (none outside a traced host). */
val LocalScopeContext: ProvidableCompositionLocal<CoroutineContext> = staticCompositionLocalOf { EmptyCoroutineContext }

/** The tracer a traceable event's span comes from (the program's instrumentation tracer). */
val LocalSpanResolver: ProvidableCompositionLocal<SpanBuilderFactory> = staticCompositionLocalOf {
    SpanBuilderFactory(io.opentelemetry.api.GlobalOpenTelemetry.get().tracerProvider.get("instrumentation"))
}

/**
 * A presenter's scope for the events of its UI: on the main thread, under the span and context
 * the composition gives, and independent of any one event (a failed event leaves the others).
 */
fun createEventScope(span: TraceSpan, context: CoroutineContext): CoroutineScope =
    CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + span + context)

/** The composition's scope under [span] and [context] (the bulk selection's event scope). */
@Composable
fun rememberScopeWith(span: TraceSpan, context: CoroutineContext): CoroutineScope =
    rememberCoroutineScope { span + context }

/** A presenter's own coroutine scope, on the main dispatcher of [dispatchers]; cancelled when the presenter leaves. */
@Composable
fun rememberScope(dispatchers: CoroutineDispatchers): CoroutineScope = rememberCoroutineScope { dispatchers.main }

/** An effect keyed on [key], as Compose's [LaunchedEffect]. */
@Composable
fun LaunchedTask(key: Any?, block: suspend CoroutineScope.() -> Unit) = LaunchedEffect(key, block)

/** A flow's latest value as Compose state, [initial] until it first emits. */
@Composable
fun <T> collectState(flow: Flow<T>, initial: T?): State<T?> = flow.collectAsState(initial)

/** A state a presenter does not expect to reach. */
fun unexpectedState(): Nothing = throw IllegalStateException("Unexpected state")

/**
 * Event sink of a traced state producer: each event runs the latest [handler] in [scope], inside
 * the [registry]'s snapshot observation and under a span of [tracer] named after the event.
 */
fun <E : Any> tracedEventSink(
    scope: CoroutineScope,
    tracer: SpanBuilderFactory,
    registry: TraceableStateRegistry,
    handler: State<suspend CoroutineScope.(E) -> Unit>,
): (E) -> Unit = { event ->
    scope.launch {
        val span = tracer.source.spanBuilder(event::class.simpleName ?: "event").startSpan()
        try {
            registry.observeSnapshot({ event::class.simpleName }) { handler.value(this, event) }
        } finally {
            span.end()
        }
    }
}

/** Builds a source of pages for a query key (the contact list's: a [ContactsPageQuery] to a [com.telmelia.featurev2.contactlist.data.ContactPagingSource]). */
typealias PagingSourceFactory = (Any?) -> PagingSource<PageCursor, Any>

/** A page size and the size of the first load (the list presenters' `PageConfig(50, 50)`, the call tag filter's `PageConfig(pageSize = 50, initialPageSize = 50)`). */
fun PageConfig(pageSize: Int, initialPageSize: Int): PagingConfig = PagingConfig(pageSize, initialLoadSize = initialPageSize)

/** A page of items: androidx paging's page, under the name the contact paging source returns. */
typealias Page<T> = ActivityPage<T>

/** How many items are loaded. */
val LazyPagingItems<*>.size: Int
    get() = itemCount

/** True once the first load has ended with no items. */
fun isLoadedEmpty(items: LazyPagingItems<*>): Boolean =
    items.loadState.refresh is LoadState.NotLoading && items.itemCount == 0

/** The contact list's query: its filter and sort order (the paging source's `ContactListQuery`). */
data class ContactsPageQuery(val filter: ContactFilterInput?, val sortOrder: ApiContactSortOrder)

typealias ContactListQuery = ContactsPageQuery

/** The contacts a deletion takes (by id, or all that match a filter). */
interface ContactIdsSource

/** Who a listed contact is shared with: the whole organization, or these groups and teammates. */
data class ContactSharedWith(val entireOrganization: Boolean, val groups: List<String>, val teammates: List<String>)

/** A page of a contact query's data. */
typealias ContactsData2 = ContactsV2Query.Data

/** A page of items and the cursors before and after it. */
fun <T : Any> Page(items: List<T>, prevKey: PageCursor?, nextKey: PageCursor?): ActivityPage<T> = ActivityPage(items, prevKey, nextKey)

/** A cursor's value. */
val PageCursor.value: String?
    get() = cursor

/** The bulk selection's state read as the contact list reads it. */
val SelectionViewState.selection: SelectionState2
    get() = selectionState

/** Whether every item is selected (the list's select-all box). */
val SelectionViewState.isActive: Boolean
    get() = isSelectAllChecked

/** The items picked one by one (with select-all on: the exceptions). */
val SelectionState2.selectedItems: Map<String, Boolean>
    get() = userSelections

val SelectionState2.isAllSelected: Boolean
    get() = isSelectAllActivated

val SelectionState2.isSelectionMode: Boolean
    get() = isSelectionModeOn

/** The bulk selection's event that drops every pick (the list's, after a deletion). */
val ClearSelectionEvent: BulkSelectionEvent
    get() = ClearSelection

/** The events of a bulk selection. */
sealed interface BulkSelectionEvent

object EnterSelectionMode : BulkSelectionEvent

object ClearSelection : BulkSelectionEvent

object ExitSelectionMode : BulkSelectionEvent

object ToggleSelectAll : BulkSelectionEvent

/** Selection mode on or off; turning it on with an [itemId] picks that item. */
data class ToggleSelectionMode(val itemId: String?) : BulkSelectionEvent

data class ToggleItemSelection(val itemId: String) : BulkSelectionEvent

/** The contact list's texts (its compose-resources file `strings.kmpcontacts.cvr`). */
@OptIn(InternalResourceApi::class)
object ContactListStrings {
    private const val FILE = "composeResources/com.telmelia.resources/values/strings.kmpcontacts.cvr"

    val unknown_name: StringResource = StringResource("string:unknown_name", "unknown_name", setOf(ResourceItem(setOf(), FILE, 0, 32)))

    val delete_contacts_error: StringResource =
        StringResource("string:delete_contacts_error", "delete_contacts_error", setOf(ResourceItem(setOf(), FILE, 33, 69)))

    /** The list's count while filtering: the matches of the total (its arguments: total, matches). */
    val selectionCountFormat: Lazy<StringResource> = lazy {
        StringResource("string:selection_count_format", "selection_count_format", setOf(ResourceItem(setOf(), FILE, 103, 46)))
    }
}


/** The flash message shown when contacts could not be deleted. */
val deleteContactsErrorText: StringResource
    get() = ContactListStrings.delete_contacts_error

/** The contact list screen's state (its class, `State`, stands in ContactListState.kt). */
typealias ContactListState = unnamed.State

/** A screen state that tells when everything it shows has loaded. */
interface ChangingState : com.slack.circuit.runtime.CircuitUiState {
    val isFullyLoaded: Boolean
}

/** The contact list's events, under the name its handler uses. */
typealias ContactListEvent = com.telmelia.featurev2.contactlist.ContactList.Event

/** The new-contact button. */
object CreateContact : ContactListEvent

/** The search field's text changed. */
data class SearchTextChanged(val text: String) : ContactListEvent

/** A tap on a contact. */
data class OpenContact(val contactId: String) : ContactListEvent

/** The search button. */
object OpenSearch : ContactListEvent

/** A contact's selection box. */
data class ContactSelectionToggled(val contactId: String) : ContactListEvent

object SelectAllClicked : ContactListEvent

object ClearSelectionClicked : ContactListEvent

object DeleteClicked : ContactListEvent

object DeleteDismissed : ContactListEvent

object DeleteConfirmed : ContactListEvent

/** Opens a filter sheet ([screen]; none: all filters). */
data class ShowFilterScreen(val screen: com.telmelia.navigation.ContactFilterScreen?) : ContactListEvent

object FlashMessageDismissed : ContactListEvent

object RetryRequested : ContactListEvent

/** Contacts to delete by id. */
data class ContactIds(val contactIds: List<String>) : ContactIdsSource

/** The application's coroutine scope as the featurev2 operations are handed it (the container's `getApplicationCoroutineScope()`). */
class ApplicationScope(scope: CoroutineScope) : CoroutineScope by scope

/** Reports a call an operation does not take (ShareContactsOperation given an argument). */
object ErrorLogger {
    @JvmStatic
    fun report() {
        AppLogger.logWarning("ShareContacts was given an argument")
    }
}

/** The share operation under the name its block's receiver uses. */
typealias ShareContacts = com.telmelia.featurev2.contactlist.data.ShareContactsOperation

/**
 * The contact list's sort order settings: [loadSortOrder] reads the stored contacts setting
 * (`provideContactSortOrder`), on the list's first composition and on each refresh.
 */
class ContactSortOrderHolder(private val settings: com.telmelia.storage.room.datasource.ContactsSettingsLocalDataSource) {
    suspend fun loadSortOrder(): com.telmelia.navigation.ContactSortOrder =
        com.telmelia.di.kotlininject.provideContactSortOrder(settings)
}
