package com.telmelia.graphql.pagination

import com.apollographql.apollo.cache.normalized.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import unnamed.AppLogger
import unnamed.CounterElement
import unnamed.UiHelpers3
import unnamed.ValueWithFlag
import unnamed.cacheState

/** Collects query responses for one page: maps each response to a page through the
 *  [GraphQlPagingSource] and emits it downstream. Responses that are not cache hits are
 *  reloaded through the client while the context counter is active; a cached response
 *  that fails to map is logged once and stored in [failure] instead of being thrown. */
internal class PageFetchCollector(
    private val firstRun: Ref.BooleanRef,
    private val onError: (Exception) -> Unit,
    private val pageLoader: GraphQlPagingSource,
    private val pagingRequest: ViewListener,
    private val querySpec: QuerySpec,
    private val failure: Ref.ObjectRef<Throwable?>,
    private val fetchPolicy: FetchPolicy,
    private val emitted: Ref.BooleanRef,
    private val downstream: FlowCollector<ValueWithFlag>,
) : FlowCollector<ApolloResponseHolder> {
    override suspend fun emit(value: ApolloResponseHolder) = collectPages(value)

    suspend fun collectPages(response: ApolloResponseHolder) {
        val es = pageLoader.environment
        // After the first emission, responses without data are ignored. On the first run they
        // reach requireData instead.
        if (!firstRun.element && response.data == null) return
        // Errors are reported only for the first response. Later responses with errors still map
        // if they carry data.
        if (response.hasErrors() && firstRun.element) onError(Exception(response.errors.toString()))
        val fromCache = response.cacheState()?.isCacheHit == true
        val task = try {
            val wctx = es.context.get(CounterElement.KEY) as CounterElement?
            val watching = wctx != null && (wctx.state.value as Number).toInt() > 0
            // Reloads only for non-cache responses while the counter is above zero; otherwise the
            // response's own data is used.
            val auth = if (!fromCache && watching) {
                CacheAccess.loadFragment(UiHelpers3.buildStoreConfig(es), pagingRequest).data
            } else null
            pageLoader.correctPage(querySpec.key, auth ?: response.requireData())
        } catch (e: Throwable) {
            // Cancellation and failures of network responses always propagate. Only failures of
            // cached responses are swallowed.
            if (e is CancellationException || !fromCache) throw e
            // Logs only the first swallowed failure; later ones just replace the stored error.
            if (failure.element == null) {
                AppLogger.logError(
                    "${pageLoader.getOperationName()} skipped an unusable cached response for ${pagingRequest.name()} (${fetchPolicy})",
                    e,
                    DispatchingLambda6(pageLoader, pagingRequest, fetchPolicy, 6),
                )
            }
            failure.element = e
            return
        }
        // The flags are set only after mapping succeeds, so a skipped cached response leaves
        // firstRun true.
        firstRun.element = false
        emitted.element = true
        downstream.emit(ValueWithFlag(task as ActivityPage, !fromCache))
    }
}
