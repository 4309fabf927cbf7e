package com.telmelia.graphql.pagination

import com.apollographql.apollo.cache.normalized.FetchPolicy
import unnamed.PageCursor

/** Per-call query parameters: the page size, the cursor key, the
 *  [GraphQlPagingSource.QueryDirection] and the fetch policy. */
data class QuerySpec(
    val loadSize: Int,
    val key: PageCursor?,
    val direction: GraphQlPagingSource.QueryDirection,
    val fetchPolicy: FetchPolicy,
)
