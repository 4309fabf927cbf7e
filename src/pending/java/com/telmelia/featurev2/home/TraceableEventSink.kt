/*
 * Runs a stored suspend handler inside a tracing span. The span is built from the caller's span
 * context and tagged with the action name and arguments. The handler runs in the span's context
 * while the state registry observes snapshot changes. Failures other than cancellation are
 * recorded on the span and rethrown, and the span is ended on every path.
 */
package com.telmelia.featurev2.home

import com.telmelia.opentelemetry.api.OTelSeverity
import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.Attribute
import unnamed.ModelUtils2
import unnamed.SpanBuilderResolver
import unnamed.StateChangeNotifier2
import unnamed.StringKey
import unnamed.TextHelpers
import unnamed.TraceSpan
import unnamed.ValueSetter

private suspend fun traceableEventSink(
    callName: String,
    tracer: SpanBuilderResolver,
    actionName: String,
    result: Any?,
    tracing: TraceableStateRegistry,
    suspendHandlerName: String,
    suspendArgs: Any?,
    jobSetter: ValueSetter,
) {
    // The parent span context is read from the current coroutine's context.
    val traceParentCtx = TextHelpers.spanContextOf(coroutineContext)
    val traceSpanObj = TraceSpan(traceParentCtx)

    val callClient = tracer.resolve(callName)

    callClient.setAttribute(
        ModelUtils2.bindAndCreate(callClient, traceSpanObj, "action.name"),
        actionName
    )
    val view = ModelUtils2.buildWithField(result, "action.args", callClient)

    try {
        withContext(view) {
            tracing.observeSnapshot(StateChangeNotifier2(this, suspendHandlerName, 7)) {
                @Suppress("UNCHECKED_CAST")
                val suspendHandler = jobSetter.value as suspend (CoroutineScope, Any?) -> Unit
                suspendHandler(this, suspendArgs)
            }
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown at once, so a cancelled coroutine is not recorded as an error
        // on the span.
        if (e is CancellationException) throw e

        // Record the failure on the span before rethrowing
        val attrs = arrayOf<Attribute>()
        val severity: OTelSeverity =
            OTelSeverity.WARNING
        // A non-recording span is logged together with the exception; the attribute, message and
        // exception are still set on it.
        if (!view.span.isRecording()) {
            AppLogger.log("Span.recordAsError called with a non-recording span", e)
        }
        view.setAttribute(StringKey("severity"), "error")
        // A null exception message becomes an empty status message.
        view.span.setStatusMessage(e.message ?: "")
        view.recordException(
            e,
            *attrs,
        )

        throw e
    } finally {
        // Ending the span in finally closes it on success, failure and cancellation alike.
        view.end()
    }
}
