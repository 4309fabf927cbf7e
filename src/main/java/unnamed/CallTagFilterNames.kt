package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present
import com.slack.circuit.retained.rememberRetained
import com.telmelia.featurev2.home.CallTagFilterPresenter
import com.telmelia.graphql.pagination.GraphQlPagingSource
import com.telmelia.graphql.pagination.PagedItems
import com.telmelia.graphql.pagination.after
import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope

/*
 * Names that the call tag filter (featurev2/home/CallTagFilterPresenter and its event sink) and its
 * state call, over the build's classes.
 */

/** The composition locals a traceable presenter reads: its state registry, its span and its event tracer. */
object CircuitLocals {
    val registry: ProvidableCompositionLocal<TraceableStateRegistry>
        get() = LocalTraceableStateRegistry

    val span: ProvidableCompositionLocal<TraceSpan>
        get() = LocalTraceSpan

    val resolver: ProvidableCompositionLocal<SpanBuilderFactory>
        get() = LocalSpanResolver
}

/** A factory of one object from one argument (a presenter's source of pages for a key). */
typealias KeyedObjectFactory = (Any?) -> Any

/** The presenter's coroutine scope, on the main dispatcher of [dispatchers]. */
@Composable
fun rememberTraceableScope(dispatchers: CoroutineDispatchers): CoroutineScope = rememberScope(dispatchers)

/** A state holder kept while the screen is on the back stack, made by [init] the first time. */
@Composable
fun <T : Any> rememberRestorable(init: () -> T): T = rememberRetained(init = init)

/**
 * The call tag filter's first selection (its init case [kind] 3), traced in [registry]: the tags
 * stored for the screen's phone number under the home call filters' key, none if nothing is stored.
 */
internal fun TraceableInitLambda(
    kind: Int,
    registry: TraceableStateRegistry,
    presenter: CallTagFilterPresenter,
): () -> PropertyHolder<Set<String>> {
    require(kind == 3) { "Unknown init case $kind" }
    return {
        val store = presenter.eventHandler.callFilters
        val stored = store.storage.getStringOrNull(store.keyPrefix + ":" + presenter.screen.phoneChannelId)
        PropertyHolder(stored?.let { store.json.decodeFromString(store.serializer, it).selectedTags } ?: emptySet(), registry)
    }
}

/** Whether the first load of the paged state [state] has finished, so the list shows loaded tags rather than placeholders. */
fun isPlaceholderState(state: Any): Boolean = (state as PagedItems<*>).lazyPagingItems.loadState.refresh is LoadState.NotLoading

/** Reloads every page of the paged state [this] from the first. */
fun Any.fetchAll() = (this as PagedItems<*>).refresh()

/** The paged call tags a call tag filter shows. */
class CallTagList(val items: LazyPagingItems<Any>) {
    /** The tags of the paged state [state]. */
    @Suppress("UNCHECKED_CAST")
    constructor(state: Any) : this((state as PagedItems<Any>).lazyPagingItems)
}

/** A call tag filter state's tags. */
typealias CallTags = CallTagList

/** What the call tag filter's UI reports. */
sealed interface CallTagFilterEvent

/** The filter is closed without applying. */
object CallTagFilterDismissed : CallTagFilterEvent

/** The current selection is applied. */
object CallTagFilterApplied : CallTagFilterEvent

/** The tags are loaded again. */
object CallTagsRefreshRequested : CallTagFilterEvent

/** The tag [tagId] is selected, or unselected if it was. */
data class CallTagToggled(val tagId: String) : CallTagFilterEvent

/**
 * A phone number's call tags, 50 a page, as [CallTag]s (a missing color becomes an empty string);
 * a number the server does not know fails the load.
 */
class CallTagPagingSource(
    private val channelId: String,
    client: GraphQlClient,
) : GraphQlPagingSource(client) {

    override fun getOperationName(): String = "CallTagPagingSource"

    override fun queryPage(pageSize: Int, cursor: PageCursor?): CallTagListQuery =
        CallTagListQuery(
            channelId = channelId,
            first = Present(pageSize),
            after = cursor?.after.let { if (it == null) Absent else Present(it) },
        )

    override fun queryPageRemote(pageSize: Int, cursor: PageCursor?): CallTagListQuery =
        CallTagListQuery(
            channelId = channelId,
            last = Present(pageSize),
            before = cursor?.after.let { if (it == null) Absent else Present(it) },
        )

    override fun formatKey(value: Any?): String = (value as CallTag).id

    override suspend fun correctPage(cursor: PageCursor?, request: CorrectionRequest): Any? {
        val root = (request as CallTagListData).root ?: throw Exception("Phone channel not found: $channelId")
        val page = root.callTags
        val pageInfo = page.pageInfo
        return ActivityPage(
            page.edges.map { CallTag(it.node.id, it.node.name, it.node.color ?: "") },
            PageCursor(pageInfo.startCursor).takeIf { pageInfo.hasPreviousPage },
            PageCursor(pageInfo.endCursor).takeIf { pageInfo.hasNextPage },
        )
    }
}
