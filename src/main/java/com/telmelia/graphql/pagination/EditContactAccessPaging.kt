package com.telmelia.graphql.pagination

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import com.apollographql.apollo.api.Query
import kotlinx.coroutines.CancellationException
import unnamed.GraphQlClient
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import unnamed.CoroutineDispatchers
import unnamed.PagedQuery
import unnamed.PagedListState
import unnamed.composedIn

/*
 * The paging helpers a presenter in compiled form calls with its composer, over androidx paging.
 */

/**
 * The pages [source] loads with [config], each page passed through [transform] when given, in the
 * page store kept while the screen is on the back stack and [source] and [transform] stay
 * ([rememberRetainedMappedPagingFlow]).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun rememberPager(
    config: PagingConfig,
    source: PagedQuery,
    scope: CoroutineScope,
    transform: Function1<*, *>?,
    composer: Composer,
    changed: Int,
): Flow<PagingData<Any>> = composedIn(composer) {
    rememberRetainedMappedPagingFlow(
        source,
        config,
        { source() as PagingSource<Any, Any> },
        scope,
        transform,
        (transform ?: { pages: PagingData<Any> -> pages }) as (PagingData<Any>) -> PagingData<Any>,
    ).flow as Flow<PagingData<Any>>
}

/** The pages collected on the main dispatcher of [dispatchers], as the presenter reads them. */
fun collectAsPagingState(pages: Flow<PagingData<Any>>, dispatchers: CoroutineDispatchers, composer: Composer): State<PagedListState?> =
    composedIn(composer) {
        val items = pages.collectAsLazyPagingItems(dispatchers.main)
        remember(items) { mutableStateOf<PagedListState?>(PagedListState(items)) }
    }

/**
 * A GraphQL paging source over answers of [D] whose items are [T]: the page before a cursor
 * ([queryPage]) and after one ([queryPageRemote], from the start without one), the key of an item
 * ([formatKey]) and the page an answer gives ([correctPage]), run on [client].
 */
abstract class GlidePagingSourceGlide<D : Query.Data, T : Any>(
    private val client: GraphQlClient,
) : PagingSource<PageCursor2, T>() {
    abstract val pagingSourceName: String

    abstract fun queryPage(count: Int, cursor: PageCursor2): Query<D>

    abstract fun queryPageRemote(count: Int, cursor: PageCursor2?): Query<D>

    abstract fun formatKey(member: T): String

    abstract suspend fun correctPage(cursor: PageCursor2, data: D): PagingSource.LoadResult.Page<PageCursor2, T>

    override suspend fun load(params: LoadParams<PageCursor2>): LoadResult<PageCursor2, T> {
        val key = params.key
        val query = if (params is LoadParams.Prepend && key != null) {
            queryPage(params.loadSize, key)
        } else {
            queryPageRemote(params.loadSize, key)
        }
        return try {
            correctPage(key ?: PageCursor2(), client.query(query).execute().dataOrThrow())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: androidx.paging.PagingState<PageCursor2, T>): PageCursor2? = null
}
