/*
 * Runs one stored event handler inside a tracing span. The parent span comes from the calling
 * coroutine, and the builder is picked by event name. The action name and arguments are attached
 * as attributes. The handler runs under the span's context, wrapped in the registry's snapshot
 * observation with a notifier keyed by eventKey. Failures other than cancellation are recorded on
 * the span, and the span is always ended.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import com.telmelia.opentelemetry.api.OTelSeverity
import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.SpanBuilderResolver
import unnamed.StateChangeNotifier2
import unnamed.TraceSpan
import unnamed.ValueSetter
import unnamed.bindAndCreate
import unnamed.buildWithField
import unnamed.extractSpanContext

internal class EditContactDateFieldPresentTraceOuter(
    private val eventName: String,
    private val tracer: SpanBuilderResolver,
    private val actionName: String,
    private val actionArgs: Any?,
    private val traceCircuit: TraceableStateRegistry,
    private val eventKey: String,
    private val eventValue: Any?,
    private val valueState: ValueSetter,
) {
    // Runs the current event handler inside a span carrying the action name and arguments;
    // failures other than cancellation are recorded on the span before being rethrown.
    suspend fun run() {
        // Taking the parent from the caller's coroutine context makes the new span nest under any
        // trace already running.
        val parentSpan = TraceSpan(extractSpanContext(coroutineContext))
        val builder = tracer.resolve(eventName)
        builder.setAttribute(builder.bindAndCreate(parentSpan, "action.name"), actionName)
        // The span used from here on is the one returned after actionArgs is attached under
        // "action.args".
        val span = actionArgs.buildWithField("action.args", builder)
        try {
            withContext(span) {
                traceCircuit
                    .observeSnapshot(
                        StateChangeNotifier2(this, eventKey, 28),
                    ) {
                        // valueState must hold a suspend handler that takes a scope and the event
                        // value.
                        @Suppress("UNCHECKED_CAST")
                        val fn =
                            valueState.value as suspend (CoroutineScope, Any?) -> Unit
                        // The handler gets the span-carrying scope, so any work it starts stays
                        // inside this trace.
                        fn(this@withContext, eventValue)
                    }
            }
        } catch (e: Throwable) {
            // Cancellation is ordinary coroutine shutdown, so it skips the error record but is
            // still rethrown.
            if (e !is CancellationException) {
                span.recordAsError(e, OTelSeverity.WARNING)
            }
            throw e
        } finally {
            // Ending the span in finally closes it on success, on failure and on cancellation
            // alike.
            span.end()
        }
    }
}
