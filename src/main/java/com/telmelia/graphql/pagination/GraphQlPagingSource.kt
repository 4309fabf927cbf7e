/*
 * Base paging source that turns paging load requests (refresh, append, prepend) into query specs,
 * each with a direction and a fetch policy. It runs each query through a correction step and
 * records every load in a tracing span. load opens the span and runs loadSpanBody inside it.
 * loadWithStore picks a spec for the request kind and passes it to correcting, which launches a
 * watcher in the store's scope, waits on that watcher's deferred, then runs the apply callback and
 * registers the result's timestamp with the store. getRefreshKey and findKeyForIndex map an anchor
 * position back to a cursor. Subclasses supply the queries, the operation name, page correction
 * and key formatting.
 */
package com.telmelia.graphql.pagination

import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.telmelia.opentelemetry.api.OTelSeverity
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityPage
import unnamed.AppLogger
import androidx.paging.PagingSource.LoadParams.Append
import unnamed.Attribute
import unnamed.CorrectionPlan
import unnamed.CorrectionRequest
import unnamed.ExceptionRecorder
import unnamed.GraphQlClient
import unnamed.ListStateHolder
import unnamed.PageUpdate
import androidx.paging.PagingSource.LoadParams.Prepend
import androidx.paging.PagingSource.LoadParams.Refresh
import unnamed.SpanBuilderFactory as SpanFactory
import unnamed.SpanContexts as TraceContexts
import unnamed.TraceSpan
import unnamed.UiSupport

/**
 * The client's context is read in correcting to find the list state holder, so it must be set
 * before any corrected load runs.
 */
abstract class GraphQlPagingSource(
    val environment: GraphQlClient,
) : InvalidateCallbackTracker() {

    companion object {
        /** Returns an empty page with no data and no keys. */
        fun <A : Any> emptyPage(): ActivityPage<A> = ActivityPage(emptyList(), null, null)
    }

    /**
     * When set, getRefreshKey uses the cursor-based branch and reads the store's invalidated flag
     * with getAndSet(false), so each invalidation is reported in only one refresh key.
     */
    var correctionState: PageStore? = null

    /** The direction a page query runs from its cursor. */
    enum class QueryDirection { FORWARD, BACKWARD, REFRESH }

    /**
     * Fetches multiple chained pages by calling [fetchPage] with
     * forward keys until [maxResults] is reached or no more pages exist.
     */
    suspend fun <A : Any> fetchChainedPages(
        maxResults: Int,
        pageSize: Int,
        scope: ExceptionRecorder,
    ): ActivityPage<A> {
        // The key starts null, so the first request runs from the start of the list; nextKey lives
        // outside the loop so the returned page carries the last cursor seen.
        val accumulated = mutableListOf<A>()
        var key: PageCursor2? = null
        var nextKey: PageCursor2? = null

        // Whole pages are added, so the result can exceed maxResults: with maxResults 50 and
        // pageSize 20, three requests run and 60 items come back.
        while (accumulated.size < maxResults) {
            val response = fetchPage(
                QuerySpec(pageSize, key, GraphQlPagingSource.QueryDirection.FORWARD, FetchPolicy.NetworkFirst),
                scope,
            ) as ActivityPage<A>
            accumulated.addAll(response.data)
            nextKey = response.nextKey as PageCursor2?
            if (response.data.isEmpty() || nextKey == null) break
            key = nextKey
        }
        return ActivityPage(accumulated, prevKey = null, nextKey = nextKey)
    }

    suspend fun loadWithStore(
        store: PageStore,
        params: IndexedItem,
        scope: ExceptionRecorder,
    ): Any? {
        return when (params) {
            is Refresh -> {
                // A missing refresh cursor targets index 0.
                val cursor = params.cursor as PageCursor2?
                val targetIndex = cursor?.index ?: 0
                val pageState = store.pageState
                // Finds the stored page holding the target item and the key of the page before it
                val plan = if (pageState.entries.isEmpty()) {
                    null
                } else {
                    val pageIndices = pageState.pageIndices
                    // The target is clamped into range: with three page indices and targetIndex 7,
                    // pageIndices[2] is used; an empty index list yields 0, and entries is known
                    // to be non-empty here.
                    val pageIndex = pageIndices.getOrNull(
                        targetIndex.coerceIn(0, maxOf(pageIndices.size - 1, 0)),
                    ) ?: 0
                    // For the first stored page getOrNull(-1) gives null, so there is no previous
                    // key.
                    val previousKey = pageState.entries.getOrNull(pageIndex - 1)?.nextKey
                    val isFirstPage = pageState.entries[pageIndex].prevKey == null
                    CorrectionPlan().apply {
                        this.pageIndex = pageIndex
                        prevKey = previousKey
                        // isWrongPosition is true exactly when the chosen page has no prevKey,
                        // meaning it starts the list.
                        isWrongPosition = isFirstPage
                    }
                }

                if (plan == null) {
                    val spec = QuerySpec(
                        params.index, null,
                        GraphQlPagingSource.QueryDirection.FORWARD,
                        FetchPolicy.CacheAndNetwork,
                    )
                    // With no stored pages, a plain forward query from the start is run and
                    // applied as an ordinary refresh.
                    correcting(store, spec, scope) {
                        applyRefresh(store, params)
                    }
                } else {
                    val planKey = plan.prevKey as PageCursor2?
                    val spec = when {
                        planKey != null -> QuerySpec(
                            params.index, planKey,
                            GraphQlPagingSource.QueryDirection.FORWARD,
                            FetchPolicy.CacheAndNetwork,
                        )
                        plan.isWrongPosition -> QuerySpec(
                            params.index, null,
                            GraphQlPagingSource.QueryDirection.FORWARD,
                            FetchPolicy.CacheAndNetwork,
                        )
                        cursor?.key != null -> QuerySpec(
                            params.index,
                            cursor,
                            GraphQlPagingSource.QueryDirection.REFRESH,
                            FetchPolicy.CacheAndNetwork,
                        )
                        else -> QuerySpec(
                            params.index, null,
                            GraphQlPagingSource.QueryDirection.FORWARD,
                            FetchPolicy.CacheAndNetwork,
                        )
                    }
                    correcting(store, spec, scope) {
                        applyCorrectedRefresh(store, plan)
                    }
                }
            }

            is Append -> {
                // Appends continue forward from the paging cursor; prepends mirror this backward.
                val spec = QuerySpec(
                    params.index, params.cursor as PageCursor2?,
                    GraphQlPagingSource.QueryDirection.FORWARD,
                    FetchPolicy.CacheAndNetwork,
                )
                correcting(store, spec, scope) {
                    applyAppend(store)
                }
            }

            is Prepend -> {
                val spec = QuerySpec(
                    params.index, params.cursor as PageCursor2?,
                    GraphQlPagingSource.QueryDirection.BACKWARD,
                    FetchPolicy.CacheAndNetwork,
                )
                correcting(store, spec, scope) {
                    applyPrepend(store)
                }
            }
        }
    }

    /**
     * Unlike loadWithStore, this uses CacheFirst for append and prepend, and NetworkFirst for a
     * refresh only when a cursor is given.
     */
    fun buildRequest(params: IndexedItem): QuerySpec {
        return when (params) {
            is Prepend -> QuerySpec(
                params.index,
                params.cursor as PageCursor2?,
                GraphQlPagingSource.QueryDirection.BACKWARD,
                FetchPolicy.CacheFirst,
            )
            is Refresh -> {
                val cachePolicy = if (params.cursor == null) FetchPolicy.CacheFirst else FetchPolicy.NetworkFirst
                val cursor = params.cursor as PageCursor2?
                if (cursor != null && cursor.key != null) {
                    QuerySpec(params.index, cursor, GraphQlPagingSource.QueryDirection.REFRESH, cachePolicy)
                } else {
                    // A count-only cursor from getRefreshKey enlarges the first spec value: with
                    // params.index 20 and count 45, the spec gets 45 and reloads from the start.
                    val windowSize = cursor?.count ?: 0
                    QuerySpec(maxOf(params.index, windowSize), null, GraphQlPagingSource.QueryDirection.FORWARD, cachePolicy)
                }
            }
            is Append -> QuerySpec(
                params.index,
                params.cursor as PageCursor2?,
                GraphQlPagingSource.QueryDirection.FORWARD,
                FetchPolicy.CacheFirst,
            )
        }
    }

    override fun getRefreshKey(state: PagingState): PageCursor2 {
        val cs = correctionState
        val anchor = state.anchorPosition
        return if (cs != null) {
            val pos = anchor ?: 0
            val k = findKeyForIndex(state, pos)?.key
            // The anchor defaults to 0, and the cursor key is the prevKey of the page holding that
            // position.
            PageCursor2(cursor = k, index = pos, invalidated = cs.invalidated.getAndSet(false))
        } else {
            val pages = state.pages
            if (anchor != null) {
                // When the first loaded page begins the list, an anchor inside the first page size
                // needs no cursor; otherwise pages are summed up to the one holding the anchor.
                // With pages of 20, 20 and 20 and anchor 25, the count is 40; an anchor past all
                // pages gives the full total.
                if (pages.firstOrNull()?.prevKey == null) {
                    if (anchor < state.config.pageSize) {
                        PageCursor2()
                    } else {
                        var loadedCount = 0
                        for (page in pages) {
                            loadedCount += page.data.size
                            if (anchor < loadedCount) break
                        }
                        PageCursor2(count = loadedCount)
                    }
                } else {
                    // A list that does not begin at its first page uses the prevKey of the
                    // anchor's page, or an empty cursor if none is found.
                    findKeyForIndex(state, anchor) ?: PageCursor2()
                }
            } else {
                PageCursor2()
            }
        }
    }

    override suspend fun load(params: IndexedItem): LoadResult<PageCursor2, Any> {
        val spanName = getOperationName() + ".load"
        val spanFactory = SpanFactory(
            UiSupport.defaultLogger().registry().get("co.openphone.instrumentation")!!,
        )
        // The span is parented on the trace context taken from the calling coroutine.
        val parent = TraceSpan(TraceContexts.fromCoroutineContext(coroutineContext))
        val builder = spanFactory.resolve(spanName)
        builder.setParent(parent)
        val span = builder.start()

        return try {
            withContext(span) {
                loadSpanBody(params)
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown without marking the span; any other throwable sets error
            // severity and status and records the exception before it is rethrown.
            if (t !is CancellationException) {
                val attributes = arrayOf<Attribute>()
                val severity = OTelSeverity.WARNING
                // A non-recording span only triggers a warning log; the error attributes are still
                // applied.
                if (!span.delegate.isRecording()) {
                    AppLogger.warn("Span.recordAsError called with a non-recording span", t)
                }
                span.setAttribute(AttributeKey("severity"), "error")
                span.delegate.setErrorStatus(t.message ?: "")
                span.recordException(t, *attributes)
            }
            throw t
        } finally {
            // Runs on success, failure and cancellation, so every started span is ended.
            span.end()
        }
    }

    suspend fun correcting(
        store: PageStore,
        spec: QuerySpec,
        scope: ExceptionRecorder,
        fetch: suspend Any?.() -> PageUpdate,
    ): Any? {
        val correctionJob = CompletableDeferred<Any?>()
        val targetKey = CompletableDeferred<Long>()
        val listState = environment.context[ListStateHolder.CONTEXT_KEY]
        // The list state's timestamp becomes the watcher's baseline; it is null when no holder is
        // in the context.
        val optimisticTimestamp = listState?.state?.value?.timestamp
        // The watcher is launched in the store's scope rather than this coroutine, so it keeps
        // running after this call returns.
        val observeJob = store.scope.launch {
            correctingWatch(
                this@GraphQlPagingSource,
                spec, scope, correctionJob, targetKey, store,
                baselineEventKey = optimisticTimestamp,
                listStateHolder = listState,
            )
        }
        val result = try {
            // fetch suspends until the watcher completes correctionJob, and receives its value as
            // the receiver.
            fetch(correctionJob.await())
        } catch (t: Throwable) {
            // On failure, targetKey is cancelled so the watcher's pending deferred ends rather
            // than staying incomplete.
            targetKey.cancel()
            throw t
        }
        // On success, the watcher learns the result's timestamp, and the store ties that timestamp
        // to the observe job.
        targetKey.complete(result.timestamp)
        store.watch(result.timestamp, observeJob)
        return result.loadResult
    }

    suspend fun fetchPage(
        spec: QuerySpec,
        scope: Function1<*, *> = { _: Any? -> },
    ): ActivityPage<Any> {
        val pageFlow = flow { collectPages(spec, scope, isCorrection = false) }
        // last() collects the whole flow and keeps only the final emission; it throws
        // NoSuchElementException if nothing is emitted.
        return pageFlow.last().value as ActivityPage<Any>
    }

    open fun findKeyForIndex(
        state: PagingState,
        index: Int,
    ): PageCursor2? {
        val pages = state.pages
        val hasLoadedItems = pages.any { it.data.isNotEmpty() }
        val target = if (!hasLoadedItems) {
            null
        } else {
            // Leading placeholders are subtracted so that the offset counts from the first loaded
            // item.
            var offset = index - state.leadingPlaceholderCount
            var cursor = 0
            // With page sizes 10, 10 and 10, 5 placeholders and index 27, the offset goes 22, then
            // 12, then 2 and stops on page 2; the walk never passes the last page.
            while (cursor < pages.lastIndex && offset > pages[cursor].data.lastIndex) {
                offset -= pages[cursor].data.size
                cursor++
            }
            // A negative offset means the index lies in the placeholders, so the first page is
            // used.
            if (offset < 0) pages.first() else pages[cursor]
        }
        return target?.prevKey as PageCursor2?
    }

    open suspend fun fetchPageAt(
        loadSize: Int,
        cursor: PageCursor2?,
    ): Any? {
        // By default this goes straight to the remote query; subclasses may override it.
        return queryPageRemote(loadSize, cursor)
    }

    abstract fun queryPage(loadSize: Int, cursor: PageCursor2?): Any?

    abstract fun queryPageRemote(loadSize: Int, cursor: PageCursor2?): Any?

    abstract fun getOperationName(): String

    abstract suspend fun correctPage(
        cursor: PageCursor2?,
        request: CorrectionRequest,
    ): Any?

    abstract fun formatKey(key: Any?): String
}
