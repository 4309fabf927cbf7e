/*
 * Wraps a cache object with fixed scalar adapters and base headers, and offers suspend calls that
 * read a query or a fragment and write query data. Every call starts from HeaderSet.EMPTY merged
 * into the stored header set. Writes first add headers derived from cacheKeys when it holds a
 * value.
 */
package unnamed

import com.apollographql.cache.normalized.internal.d

internal class CacheAccess(
    private val cache: d,
    private val scope: ScalarAdapters,
    private val store: HeaderSet,
    private val cacheKeys: GraphQlClient,
) {
    suspend fun loadQuery(query: CacheKeyHolder, cacheKey: String): Any? {
        val cacheHeaders = HeaderSet.EMPTY
        return cache.e(query, cacheKey, scope, store.merge(cacheHeaders))
    }

    suspend fun loadFragment(fragment: NamedEntity): Any? {
        val cacheHeaders = HeaderSet.EMPTY
        val headers = store.merge(cacheHeaders)
        return cache.f(fragment, scope, headers)
    }

    suspend fun writeQuery(
        query: CacheKeyHolder,
        cacheKey: String,
        data: ComposableSlot4,
    ) {
        val cacheHeaders = HeaderSet.EMPTY
        // Headers from cacheKeys are merged in only when isPresent reports a value, so getOrThrow
        // runs only after that check.
        val headers = if (ValueProvider7.isPresent(cacheKeys)) {
            val variables = RequestHelpers.getOrThrow(cacheKeys)
            val block = ValueProvider7.toHeaders(variables)
            block.merge(cacheHeaders)
        } else {
            cacheHeaders
        }
        val headers1 = store.merge(headers)
        cache.h(query, cacheKey, data, scope, headers1, true)
    }
}
