package com.telmelia.graphql.pagination

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.ExecutionContext
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.apolloStore
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.watch
import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.OpenTelemetry
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.api.trace.TracerProvider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import com.telmelia.logging.logger.event.AnalyticsEvent
import unnamed.ExceptionRecorder
import unnamed.ListStateHolder
import unnamed.PageCursor
import unnamed.PageEntry
import unnamed.PageUpdate
import unnamed.SpanContexts
import unnamed.UiHelpers3
import unnamed.UiSupport
import unnamed.ValueWithFlag

/*
 * The paging base runs on androidx paging: the names its files call for paging's classes, and the
 * steps of GraphQlPagingSource, as their callers use them.
 */

/** androidx paging's source, keyed by [PageCursor]. */
typealias InvalidateCallbackTracker = PagingSource<PageCursor, Any>

/** The parameters of one load ([PagingSource.LoadParams]). */
typealias IndexedItem = PagingSource.LoadParams<PageCursor>

/** androidx paging's state of the loaded pages. */
typealias PagingState = androidx.paging.PagingState<PageCursor, Any>

typealias PageCursor2 = PageCursor

/** A page as the page store holds it. */
typealias ActivityPage = LoadResult.Page<PageCursor, Any>

/** The page store's snapshot: its entries, the rendered items, and the entry index of each item. */
typealias VariantHolder = Triple<List<PageEntry>, List<Any>, IntArray>

/** The GraphQL response a page query answers with. */
typealias ApolloResponseHolder = ApolloResponse<*>

/** The page query that was run. */
typealias ViewListener = Operation<*>

/** The work `PageStoreLaunchLambda` runs in the caller's coroutine. */
typealias Block = suspend () -> Unit

val PageCursor.key: String? get() = cursor
val PageCursor.after: String? get() = cursor

val IndexedItem.cursor: PageCursor? get() = key
val IndexedItem.index: Int get() = loadSize

val LoadResult.Page<PageCursor, *>.prevCursor: PageCursor? get() = prevKey
val LoadResult.Page<PageCursor, *>.nextCursor: PageCursor? get() = nextKey

val VariantHolder.entries: List<PageEntry> get() = first
val VariantHolder.pageIndices: IntArray get() = third

/** Items before the first loaded page (kept private by androidx paging's state). */
val androidx.paging.PagingState<*, *>.leadingPlaceholderCount: Int
    get() = androidx.paging.PagingState::class.java.getDeclaredField("leadingPlaceholderCount")
        .apply { isAccessible = true }.getInt(this)

val InvalidateCallbackTracker.callbacks: InvalidateCallbackTracker get() = this
val InvalidateCallbackTracker.isInvalidated: Boolean get() = invalid

/** The data of a response; throws its errors when it has none. */
fun ApolloResponse<*>.requireData(): Operation.Data = dataOrThrow()

/** The client's execution context, where list state and counters are found. */
val ApolloClient.context: ExecutionContext get() = executionContext

fun AttributeKey(name: String): io.opentelemetry.api.common.AttributeKey<String> =
    io.opentelemetry.api.common.AttributeKey.stringKey(name)

fun Span.setErrorStatus(description: String): Span = setStatus(StatusCode.ERROR, description)

fun UiSupport.Companion.defaultLogger(): OpenTelemetry = GlobalOpenTelemetry.get()

fun OpenTelemetry.registry(): TracerProvider = tracerProvider

fun SpanContexts.fromCoroutineContext(context: CoroutineContext): Span = currentSpan(context)

/** The normalized store of the client. */
fun UiHelpers3.Companion.buildStoreConfig(client: ApolloClient) = client.apolloStore

/** Reads an operation's data again from the normalized store. */
internal object CacheAccess {
    fun loadFragment(store: com.apollographql.apollo.cache.normalized.ApolloStore, operation: Operation<*>): ApolloResponse<*> {
        @Suppress("UNCHECKED_CAST")
        val op = operation as Operation<Operation.Data>
        return ApolloResponse.Builder(op, java.util.UUID.randomUUID()).data(store.readOperation(op)).build()
    }
}

/** The attributes a skipped cached page response is logged with. */
internal fun DispatchingLambda6(
    pagingSource: GraphQlPagingSource,
    query: ViewListener,
    fetchPolicy: FetchPolicy,
    kind: Int,
): AnalyticsEvent.() -> Unit = {
    putAttribute("pagingSource", pagingSource.getOperationName())
    putAttribute("queryName", query.name())
    putAttribute("fetchPolicy", fetchPolicy.toString())
}

/**
 * One load of [GraphQlPagingSource.load] under its span: through the page store when the source
 * has one (its pages then follow the cache), else one page as [GraphQlPagingSource.buildRequest]
 * asks for it. GraphQL and transport failures become a [LoadResult.Error] and are recorded on
 * the span.
 */
internal suspend fun GraphQlPagingSource.loadSpanBody(params: IndexedItem): LoadResult<PageCursor, Any> =
    coroutineScope {
        val errors = ExceptionRecorder(this, 0)
        try {
            val store = correctionState
            if (store != null) {
                @Suppress("UNCHECKED_CAST")
                loadWithStore(store, params, errors) as LoadResult<PageCursor, Any>
            } else {
                fetchPage(buildRequest(params), errors)
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            errors.invoke(e)
            LoadResult.Error(e)
        }
    }

/** A refresh without a stored anchor: the store starts again from the fetched page. */
internal suspend fun Any?.applyRefresh(store: PageStore, params: IndexedItem): PageUpdate =
    store.reset(params.loadSize, this as ActivityPage)

/** A refresh at a stored anchor: the entries before it stay, the fetched page follows them. */
internal suspend fun Any?.applyCorrectedRefresh(store: PageStore, plan: unnamed.CorrectionPlan): PageUpdate =
    store.replaceAnchor(plan.pageIndex, this as ActivityPage)

internal suspend fun Any?.applyAppend(store: PageStore): PageUpdate = store.append(this as ActivityPage)

internal suspend fun Any?.applyPrepend(store: PageStore): PageUpdate = store.prepend(this as ActivityPage)

/**
 * Runs one page query ([GraphQlPagingSource.queryPage] forward, [GraphQlPagingSource.queryPageRemote]
 * backward) with the spec's fetch policy and emits each response mapped to a page. A correction
 * watches the query, so later cache changes of the page come again.
 */
context(source: GraphQlPagingSource)
internal suspend fun FlowCollector<ValueWithFlag>.collectPages(
    spec: QuerySpec,
    scope: Function1<*, *>,
    isCorrection: Boolean,
) {
    val query = if (spec.direction == GraphQlPagingSource.QueryDirection.BACKWARD) {
        source.queryPageRemote(spec.loadSize, spec.key)
    } else {
        source.queryPage(spec.loadSize, spec.key)
    } as Query<*>
    val call = source.environment.query(query).fetchPolicy(spec.fetchPolicy)
    val responses = if (isCorrection) call.watch() else call.toFlow()
    val failure = Ref.ObjectRef<Throwable?>()
    val emitted = Ref.BooleanRef()
    @Suppress("UNCHECKED_CAST")
    responses.collect(
        PageFetchCollector(
            Ref.BooleanRef().apply { element = true },
            scope as (Exception) -> Unit,
            source,
            query,
            spec,
            failure,
            spec.fetchPolicy,
            emitted,
            this,
        ),
    )
    // Every response was a cached one that could not be used: the failure is the load's.
    if (!emitted.element) failure.element?.let { throw it }
}

/**
 * Watches the page a store load fetches: its first page completes [correctionJob] (the load's
 * result), later pages of the same query correct the stored entry, and network pages drop the
 * optimistic removals they already show.
 */
internal suspend fun correctingWatch(
    source: GraphQlPagingSource,
    spec: QuerySpec,
    scope: Function1<*, *>,
    correctionJob: CompletableDeferred<Any?>,
    targetKey: CompletableDeferred<Long>,
    store: PageStore,
    baselineEventKey: Long?,
    listStateHolder: ListStateHolder?,
) {
    @Suppress("UNCHECKED_CAST")
    val firstPage = correctionJob as CompletableDeferred<ActivityPage>
    try {
        flow { with(source) { collectPages(spec, scope, isCorrection = true) } }.collect(
            CacheEvictionCollector(
                Ref.BooleanRef().apply { element = true },
                firstPage,
                targetKey,
                store,
                baselineEventKey,
                listStateHolder ?: ListStateHolder(),
            ),
        )
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Throwable) {
        // A load waits on the first page: a failed query fails it instead of leaving it waiting.
        correctionJob.completeExceptionally(e)
    }
}
