package com.telmelia.graphql.pagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.awaitCancellation

/**
 * A [PagingSource] that never produces a result: every load suspends until it is cancelled.
 */
internal class PendingPagingSource : PagingSource<Any, Any>() {
    override suspend fun load(params: LoadParams<Any>): LoadResult<Any, Any> {
        // awaitCancellation never returns, so no LoadResult is built; the load ends only when
        // cancelled.
        awaitCancellation()
    }

    override fun getRefreshKey(state: PagingState<Any, Any>): Any? = null
}
