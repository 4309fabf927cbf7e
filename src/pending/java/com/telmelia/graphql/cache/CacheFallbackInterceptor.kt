/*
 * Reads a request through the cache source, forwarding each item to a CachedResponseFilter that
 * emits into the returned flow.
 */
package com.telmelia.graphql.cache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref
import unnamed.ActivityStatusMapper
import unnamed.CacheReadSource
import unnamed.CachedResponseFilter
import unnamed.OperationContext3

class CacheFallbackInterceptor {
    fun intercept(request: OperationContext3, source: CacheReadSource): Flow<NetworkResult<Any?>> = flow {
        // Created inside the flow block, so each collection starts with its own cache-hit flag.
        val cacheHit = Ref.BooleanRef()
        val reportErrors = request.executionContext.get(ActivityStatusMapper.TYPE_TASK) != null
        source.read(request).collect(CachedResponseFilter(cacheHit, reportErrors, this))
    }
}
