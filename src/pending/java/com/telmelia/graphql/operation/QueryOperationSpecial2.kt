package com.telmelia.graphql.operation

import com.telmelia.opentelemetry.api.trace.coroutines.inSpanWithDefaults
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import unnamed.SpanHolder
import unnamed.recordError
import unnamed.spanFromContext

/**
 * Executes the call to fetch based on _params_ and processes the result.
 */
internal suspend fun FlowCollector<Any?>.fetchWithState(owner: QueryOperation, params: Any?) = with(owner) {
    // isFetching is cleared on completion, failure included, and hasData is set on each result.
    emitAll(
        fetch(params)
            .onStart { isFetching.value = true }
            .onEach { hasData.value = true }
            .onCompletion { isFetching.value = false }
            .catch { error ->
                owner.error.value = owner.errorMapper(error)
                // The error is not rethrown: it is mapped into owner.error and recorded, and the
                // flow then completes normally.
                recordError(SpanHolder(spanFromContext(currentCoroutineContext())), error)
            }
            .inSpanWithDefaults(getOperationName()),
    )
}
