/*
 * Wraps a keypad state update in a tracing span. It takes the current span from the coroutine
 * context as parent, resolves a builder for the event name and attaches the action name and args
 * as attributes. It then runs KeypadPresenterSinkInner with the span as coroutine context.
 * Failures other than cancellation are marked on the span before being rethrown, and the span
 * always ends.
 */
package com.telmelia.featurev2.keypad

import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.Attribute
import unnamed.SpanTracer
import unnamed.StringKey
import unnamed.TraceSpan
import unnamed.ValueSetter
import unnamed.bindAndCreate
import unnamed.buildWithField
import unnamed.currentSpanFrom

internal class KeypadPresenterSinkOuter(
    private val eventName: String,
    private val tracer: SpanTracer,
    private val actionName: String,
    private val args: Any,
    private val circuit: TraceableStateRegistry,
    private val secondaryName: String,
    private val payload: Any,
    private val stateHolder: ValueSetter,
) {
    suspend operator fun invoke() {
        val parentSpan = TraceSpan(currentSpanFrom(coroutineContext))
        val builder = tracer.resolve(eventName)
        builder.setAttribute(bindAndCreate(builder, parentSpan, "action.name"), actionName)
        val span2 = buildWithField(args, "action.args", builder)
        try {
            // The span is used as the coroutine context, so the inner sink runs within it.
            withContext(span2) {
                KeypadPresenterSinkInner(
                    circuit,
                    secondaryName,
                    payload,
                    stateHolder
                ).invoke(this)
            }
        } catch (throwable: Throwable) {
            // Cancellation is not recorded as an error on the span.
            if (throwable !is CancellationException) {
                val extraAttributes = arrayOf<Attribute<*>>()
                // A non-recording span is only logged; the error marking below still runs.
                if (!span2.delegate.isRecording()) {
                    AppLogger.log("Span.recordAsError called with a non-recording span", throwable)
                }
                span2.setAttribute(StringKey("severity"), "error")
                // A throwable with no message gives an empty status description.
                span2.delegate.setStatus(throwable.message ?: "")
                span2.recordException(throwable, *extraAttributes)
            }
            // Rethrown so callers, including cancelled ones, see the original throwable.
            throw throwable
        } finally {
            // Runs on success, error and cancellation alike.
            span2.end()
        }
    }
}
