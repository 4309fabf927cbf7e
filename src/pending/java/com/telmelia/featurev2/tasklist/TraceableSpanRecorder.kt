/*
 * Runs TraceableSinkWorker inside a tracing span resolved from actionName and tagged with
 * action.name and action.args. The span is built from the current coroutine context. Any failure
 * other than cancellation is recorded on it as a warning.
 */
package com.telmelia.featurev2.tasklist

import com.telmelia.opentelemetry.api.OTelSeverity
import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import unnamed.ModelUtils2
import unnamed.SpanBuilderResolver
import unnamed.TextHelpers
import unnamed.TraceSpan
import unnamed.ValueSetter

private class TraceableSpanRecorder(
    val actionName: String,
    val resolver: SpanBuilderResolver,
    val actionValue: String,
    val actionArgs: Any,
    val registry: TraceableStateRegistry,
    val eventName: String,
    val eventPayload: Any,
    val valueSetter: ValueSetter
) {
    suspend fun run() {
        val span = TraceSpan(TextHelpers.createFromContext(coroutineContext))
        val builder = resolver.resolve(actionName)
        builder.add(ModelUtils2.bindAndCreate(builder, span, "action.name"), actionValue)
        val spanScope = ModelUtils2.buildWithField(actionArgs, "action.args", builder)
        try {
            // withContext makes spanScope the coroutine context, so the registry call runs under
            // this span.
            withContext(spanScope) {
                TraceableSinkWorker(registry, eventName, eventPayload, valueSetter).run(this)
            }
        } catch (realCause: Throwable) {
            // Cancellation is not reported as a span error
            if (realCause !is CancellationException) {
                spanScope.recordAsError(
                    realCause,
                    arrayOf(),
                    OTelSeverity.WARNING
                )
            }
            // Rethrowing after recording means cancellation and errors still reach the caller.
            throw realCause
        } finally {
            // Ending the span in finally closes it on success, on error and on cancellation alike.
            spanScope.end()
        }
    }
}
