package com.telmelia.graphql.pagination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo.api.Operation
import unnamed.CorrectionRequest
import unnamed.CoroutineDispatchers
import unnamed.GraphQlClient
import unnamed.PaginationConfig

/*
 * The paging helpers the contact details' fields tab calls, over androidx paging.
 */

/** A page of nodes and the cursor of the page after it (null on the last page). */
data class NodePage<N>(val nodes: List<N>, val nextCursor: String?)

/**
 * The pages of [key]'s nodes that [fetch] loads (the key, the page size and the cursor of the page),
 * each node turned into an item by [map] (null: left out); in the page store while [key] stays
 * ([rememberRetainedPaginationState]).
 * A null key has no pages.
 */
@Composable
fun <N : Any, T : Any> rememberPagedQuery(
    key: String?,
    config: PaginationConfig,
    fetch: suspend (String, Int, String?) -> NodePage<N>,
    scope: CoroutineScope,
    map: (N) -> T?,
): Flow<PagingData<T>> {
    val latestFetch = rememberUpdatedState(fetch)
    val latestMap = rememberUpdatedState(map)
    return rememberRetainedPaginationState(
        PagingConfig(pageSize = config.pageSize, initialLoadSize = config.initialLoadSize),
        { NodePagingSource(key, { id, size, cursor -> latestFetch.value(id, size, cursor) }, { node -> latestMap.value(node) }) },
        scope,
        key,
    )
}

/** The pages collected on the main dispatcher of [dispatchers], as a new snapshot whenever they change. */
@Composable
fun <T : Any> collectPagedState(pages: Flow<PagingData<T>>, dispatchers: CoroutineDispatchers): State<PaginationSnapshot<T>> =
    pages.collectPaginationState(dispatchers)

private class NodePagingSource<N : Any, T : Any>(
    private val key: String?,
    private val fetch: suspend (String, Int, String?) -> NodePage<N>,
    private val map: (N) -> T?,
) : PagingSource<String, T>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, T> {
        val id = key ?: return LoadResult.Page(emptyList(), null, null)
        return try {
            val page = fetch(id, params.loadSize, params.key)
            LoadResult.Page(page.nodes.mapNotNull(map), null, page.nextCursor)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<String, T>): String? = null
}

/**
 * A GraphQL paging source over answers of [D], as the contact details' email and phone number
 * pages write one: the name of its spans ([operationPrefix]), the key of an item ([keyOf]), the
 * query of the page before a cursor ([startPage]) and after one ([remainingPages]), and the page an
 * answer gives ([onSuccess]).
 */
@Suppress("UNUSED_TYPE_PARAMETER")
abstract class TypedGraphQlPagingSource<D : Any, T : Any>(service: GraphQlClient) : GraphQlPagingSource(service) {
    abstract val operationPrefix: String

    abstract fun keyOf(item: Any): String

    abstract fun startPage(start: Int, cursor: PageCursor2): Operation<*>

    abstract fun remainingPages(end: Int, continuation: PageCursor2?): Operation<*>

    abstract suspend fun onSuccess(cursor: PageCursor2, data: D): Any?

    /** An empty page with no keys. */
    protected fun emptyPage(): PagingSource.LoadResult.Page<PageCursor2, Any> = GraphQlPagingSource.emptyPage<Any>()

    override fun getOperationName(): String = operationPrefix

    override fun queryPage(loadSize: Int, cursor: PageCursor2?): Any? = remainingPages(loadSize, cursor)

    override fun queryPageRemote(loadSize: Int, cursor: PageCursor2?): Any? = startPage(loadSize, cursor ?: PageCursor2())

    override fun formatKey(key: Any?): String = keyOf(checkNotNull(key))

    @Suppress("UNCHECKED_CAST")
    override suspend fun correctPage(cursor: PageCursor2?, request: CorrectionRequest): Any? =
        onSuccess(cursor ?: PageCursor2(), request as D)
}
