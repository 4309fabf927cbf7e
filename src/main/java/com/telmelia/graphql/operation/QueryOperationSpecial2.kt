/*
 * Runs owner.fetch for the params and forwards its results to the collector while tracking state
 * on owner. isLoading is true from start to completion, and isRefreshing becomes true once any
 * value arrives. An exception is turned into a result through fetchFunction, stored in
 * mutableResult and recorded on the current span instead of being rethrown.
 */
package com.telmelia.graphql.operation

import com.telmelia.opentelemetry.api.trace.coroutines.inSpanWithDefaults
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import unnamed.SpanContexts.currentSpan as spanFromContext
import unnamed.TraceSpan as SpanHolder
import unnamed.recordFailure as recordError

/**
 * Executes the call to fetch based on _params_ and processes the result.
 */
internal suspend fun FlowCollector<Any?>.fetchWithState(owner: QueryOperation, params: Any?, lambda: `QueryOperation$special$$inlined$flatMapLatest$2`) = with(owner) {
    // onCompletion sits upstream of catch, so it also runs on failure and isLoading is reset
    // before the error is handled.
    emitAll(
        (fetch(params, lambda) as Flow<Any?>)
            .onStart { isLoading.value = true }
            .onEach { isRefreshing.value = true }
            .onCompletion { isLoading.value = false }
            .catch { error ->
                owner.mutableResult.value = owner.fetchFunction.invoke(error)
                recordError(SpanHolder(spanFromContext(currentCoroutineContext())), error)
            }
            .inSpanWithDefaults(getOperationName()),
    )
}
