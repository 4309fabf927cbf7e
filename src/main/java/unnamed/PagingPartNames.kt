package unnamed

import androidx.paging.PagingSource
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.cache.normalized.isFromCache

/*
 * Names the paging base (com.telmelia.graphql.pagination) calls, with only the members they
 * call.
 */

/** The GraphQL client is Apollo's [ApolloClient]. */
typealias GraphQlClient = ApolloClient

/** One loaded page of a GraphQL paging source: androidx paging's page, keyed by [PageCursor]. */
typealias ActivityPage<V> = PagingSource.LoadResult.Page<PageCursor, V>

/** What a paging source maps to a page: the data of a page query's response. */
typealias CorrectionRequest = Operation.Data

/**
 * Where a response came from: [isCacheHit] is true for a response the normalized cache served
 * (a hit, or a miss that the network response follows), false for a network response.
 */
class CacheState(val isCacheHit: Boolean)

fun ApolloResponse<*>.cacheState(): CacheState? = CacheState(isFromCache)

/**
 * Where a refresh restarts in a page store: the entry holding the anchor ([pageIndex]), the key
 * of the entry before it ([prevKey]) and whether that entry is the list's first page
 * ([isWrongPosition]).
 */
class CorrectionPlan {
    var pageIndex: Int = 0
    var prevKey: Any? = null
    var isWrongPosition: Boolean = false
}

/**
 * One page as a page store keeps it: its [items], its cursors, and whether it is [loaded] (an
 * older page whose following pages may have gaps to fill).
 */
data class PageEntry(
    val id: Long,
    val items: List<Any>,
    val prevCursor: PageCursor?,
    val nextCursor: PageCursor?,
    val loaded: Boolean,
) {
    val prevKey: PageCursor? get() = prevCursor
    val nextKey: PageCursor? get() = nextCursor
}

/**
 * A gap between the loaded entry at [leftIndex] and the next entry that is not loaded
 * ([rightIndex]): fetched from [cursor] until the item whose key is [key].
 */
data class PageGap(
    val leftIndex: Int,
    val rightIndex: Int,
    val cursor: PageCursor?,
    val key: Any?,
    val prevCursor: PageCursor?,
    val nextCursor: PageCursor?,
)

/** A page a store took in ([loadResult]) and the id of the entry that holds it ([timestamp]). */
class PageUpdate(val loadResult: ActivityPage<Any>, val timestamp: Long)

/** An item removed optimistically from a list, at [removedAt] (null while the removal runs). */
data class ScopedEntry(val set: Any, val removedAt: Long?)

/** The optimistic removals of a list ([items]) and the state's [version]. */
data class OptimisticRemovalState(val items: List<ScopedEntry>, val version: Long) {
    val entries: List<ScopedEntry> get() = items
    val removals: List<ScopedEntry> get() = items
    val timestamp: Long get() = version
}

/** The removals of a list's optimistic state, as [ListStateHolder.distinctState] follows them. */
fun removalsOf(state: kotlinx.coroutines.flow.Flow<OptimisticRemovalState>): kotlinx.coroutines.flow.Flow<List<ScopedEntry>> =
    kotlinx.coroutines.flow.flow { state.collect { emit(it.removals) } }
