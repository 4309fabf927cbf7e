package com.telmelia.featurev2.contactdetails.editproperty

import com.telmelia.opentelemetry.api.OTelSeverity
import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.Attribute
import unnamed.ModelUtils2
import unnamed.SpanBuilderFactory
import unnamed.StringKey
import unnamed.TextHelpers
import unnamed.TraceSpan
import unnamed.ValueSetter

/**
 * TraceableEventSpanCall runs [TraceableEventSinkBody] inside a traced span
 * and records failures on that span.
 */
class TraceableEventSpanCall(
    private val spanName: String,
    private val tracer: SpanBuilderFactory,
    private val actionName: String,
    private val actionArgs: Any?,
    private val circuit: TraceableStateRegistry,
    private val eventName: String,
    private val eventValue: Any?,
    private val resultState: ValueSetter,
) {
    suspend fun run() {
        // 1. Get coroutine context
        val context = coroutineContext
        // 2. Wrap the span of the current context
        val baseSpan = TraceSpan(TextHelpers.spanFromContext(context))
        // 3. Resolve the span builder for the span name
        val spanBuilder = tracer.resolve(spanName)
        // 4. Record the action name
        spanBuilder.setAttribute(
            ModelUtils2.bindAndCreate(spanBuilder, baseSpan, "action.name"),
            actionName
        )
        // 5. Start the span with the action arguments
        val span = ModelUtils2.buildWithField(actionArgs, "action.args", spanBuilder)
        // 6. Execute the traced body
        try {
            // The span is installed as the coroutine context, so work inside the body that looks
            // up the current span finds this one.
            withContext(span) {
                TraceableEventSinkBody(circuit, eventName, eventValue, resultState).run(this)
            }
        } catch (throwable: Throwable) {
            // 7. Handle errors — record as error if not cancellation
            try {
                // Cancellation is rethrown without being marked as an error, but the finally block
                // still ends the span.
                if (throwable !is CancellationException) {
                    val attributes = arrayOf<Attribute>()
                    val severity = OTelSeverity.WARNING
                    // Attributes on a non-recording span are dropped, so the failure is also
                    // logged; the recording calls below still run.
                    if (!span.delegate.isRecording()) {
                        val context2 = AppLogger.config
                        AppLogger.logErrorWithDefaults(
                            "Span.recordAsError called with a non-recording span",
                            throwable,
                            null,
                            4,
                        )
                    }
                    span.setAttribute(StringKey("severity"), "error")
                    // A throwable with no message gives an empty status description.
                    span.delegate.setErrorStatus(throwable.message ?: "")
                    span.recordException(throwable, *attributes)
                }
                // Every throwable is rethrown, so the success-path end below never runs on this
                // path and the span is ended once.
                throw throwable
            } finally {
                // 8. Always end the span
                span.end()
            }
        }
        // 9. End the span on success
        span.end()
    }
}
