/*
 * Runs one traceable event inside a tracing span. It names the span spanName, takes its parent
 * from the current coroutine context, tags it with the action name and arguments, and runs
 * TraceableEventSinkSpanRunner with the span as coroutine context. Failures other than
 * cancellation are recorded on the span and then rethrown, and the span is ended on every exit
 * path.
 */
package com.telmelia.featurev2.contactdetails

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
import unnamed.StringKey
import unnamed.TextHelpers
import unnamed.TraceSpan
import unnamed.ValueSetter

internal class TraceableEventSinkSpanJob(
    val spanName: String,
    val tracer: SpanBuilderResolver,
    val actionName: String,
    val actionArgs: Any,
    val registry: TraceableStateRegistry,
    val eventName: String,
    val event: Any,
    val handler: ValueSetter
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val traceSpan = TraceSpan(TextHelpers.createParentFromContext(coroutineContext))
        val spanBuilder = tracer.resolve(spanName)
        spanBuilder.setAttribute(
            ModelUtils2.bindAndCreate(spanBuilder, traceSpan, "action.name"),
            actionName
        )
        // The returned value is the span that gets annotated and is also the coroutine context for
        // withContext below.
        val spanOrScope = ModelUtils2.buildWithField(actionArgs, "action.args", spanBuilder)

        try {
            withContext(spanOrScope) {
                TraceableEventSinkSpanRunner(registry, eventName, event, handler).invoke(this@withContext)
            }
        } catch (th: Throwable) {
            // Cancellation is rethrown without marking the span as failed.
            if (th !is CancellationException) {
                val attrs = emptyArray<Attribute>()
                val severity = OTelSeverity.WARNING

                // When the span is not recording, the exception is also sent to the app logger.
                if (!spanOrScope.delegate.isRecording()) {
                    val logger = AppLogger.logger
                    val message = "Span.recordAsError called with a non-recording span"
                    AppLogger.logErrorWithDefaults(message, th, null, 4)
                }

                spanOrScope.setAttribute(StringKey("severity"), "error")

                // A missing exception message becomes an empty status description rather than
                // null.
                var message = th.message
                if (message == null) {
                    message = ""
                }

                spanOrScope.delegate.setStatusDescription(message)
                spanOrScope.recordException(th, *attrs)
            }

            // Rethrowing lets the caller see the failure; the span only records it.
            throw th
        } finally {
            // end runs after success, failure and cancellation alike, so the span is closed on
            // every exit path.
            spanOrScope.end()
        }
    }
}
