/*
 * Runs the traced state effect inside a span whose parent comes from the caller's coroutine
 * context. The span is resolved by name and tagged with the action name and arguments. It then
 * serves as the coroutine context for InboxPickerTraceScope. Failures other than cancellation are
 * recorded on the span and rethrown, and the span is ended in every case.
 */
package com.telmelia.featurev2.inboxpicker

import com.telmelia.opentelemetry.api.OTelSeverity
import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import unnamed.Attribute
import unnamed.Logger3
import unnamed.ModelUtils2
import unnamed.MutableStateHolder
import unnamed.SpanResolver
import unnamed.StringKey
import unnamed.TraceSpan
import unnamed.currentSpanContext

private class InboxPickerTraceSpan(
  private val name: String,
  private val resolver: SpanResolver,
  private val actionName: String,
  private val actionArgs: Any?,
  private val tracer: TraceableStateRegistry,
  private val category: String,
  private val payload: Any?,
  private val state: MutableStateHolder<Any>,
) {
  suspend fun run() {
    // The parent is read before withContext, so the new span links to the caller's current span
    // rather than to itself.
    val parent = TraceSpan(coroutineContext.currentSpanContext())

    val builder = resolver.resolve(name)
    builder.setAttribute(ModelUtils2.withParent(builder, parent, "action.name"), actionName)
    val span = ModelUtils2.startWithArgs(actionArgs, "action.args", builder)
    try {
      withContext(span) {
        InboxPickerTraceScope(
          tracer = tracer,
          name = category,
          payload = payload,
          state = state,
        ).invoke(scope = this)
      }
    } catch (e: Throwable) {
      // Failures other than cancellation are recorded on the span before rethrowing.
      if (e !is CancellationException) {
        val attributes = arrayOf<Attribute>()
        val severity = OTelSeverity.WARNING
        // A non-recording span is still tagged and given the exception below; this branch only
        // adds a log entry.
        if (!span.delegate.isRecording()) {
          Logger3.log("Span.recordAsError called with a non-recording span", e)
        }
        span.setAttribute(StringKey("severity"), "error")
        span.delegate.setErrorMessage(e.message ?: "")
        span.recordException(e, *attributes)
      }
      throw e
    } finally {
      // Runs after success, cancellation or a rethrown failure, so each started span is ended.
      span.end()
    }
  }
}
