/*
 * Runs the sink dispatch inside a tracing span. It takes the span in the current coroutine context
 * as parent and resolves a span for the trace id. It attaches spanName and spanTags under the
 * action.name and action.args keys, then runs the observer in the resulting child context.
 * Failures are recorded on that span before being rethrown, and the span is ended on every path.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import unnamed.ModelUtils2
import unnamed.SpanProvider
import unnamed.TextHelpers
import unnamed.TraceSpan
import unnamed.ValueSetter

internal suspend fun EditContactFieldSinkTrace(
    traceId: String,
    spanProvider: SpanProvider,
    spanName: String,
    spanTags: Any?,
    traceableStateRegistry: TraceableStateRegistry,
    traceAttrKey: String,
    value: Any?,
    inputCallbackHolder: ValueSetter,
) {
    val currentContext = coroutineContext
    val contextSpan = TextHelpers.spanFromContext(
        currentContext,
    )
    val parentSpan = TraceSpan(
        contextSpan,
    )
    val span = spanProvider.resolve(
        traceId,
    )
    span.setAttribute(ModelUtils2.bindAndCreate(
                span,
                parentSpan,
                "action.name",
            ), spanName)
    val childSpan = ModelUtils2.buildWithField(
        spanTags,
        "action.args",
        span,
    )
    try {
        withContext(childSpan) {
            EditContactFieldSinkObserver(traceableStateRegistry, this, traceAttrKey, value, inputCallbackHolder)
        }
    } catch (t: Throwable) {
        // Cancellation is normal coroutine shutdown, so it is rethrown without being marked as an
        // error.
        if (t !is CancellationException) {
            childSpan.recordAsError(t)
        }
        throw t
    } finally {
        childSpan.end()
    }
}
