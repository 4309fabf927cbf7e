/*
 * Runs one event handler inside a tracing span whose parent is the span in the current coroutine
 * context, with the action name and arguments set as span attributes. The handler runs under
 * withContext with that span, and the registry tracks the run as a scoped action on the same
 * scope. Failures other than cancellation are marked on the span before they are rethrown.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.ScopedAction
import unnamed.SpanContexts
import unnamed.SpanHelpers
import unnamed.SpanTracer
import unnamed.StringKey
import unnamed.TraceSpan
import unnamed.ValueHolder

internal suspend inline fun CoroutineScope.presentEventSinkSpan(
  spanName: String,
  tracer: SpanTracer,
  actionName: String,
  actionArgs: Any?,
  registry: TraceableStateRegistry,
  eventName: String,
  event: Any?,
  handler: ValueHolder<suspend (CoroutineScope, Any?) -> Unit>,
) {

  val parentSpan = TraceSpan(SpanContexts.currentSpan(coroutineContext))

  val builder = tracer.spanBuilder(spanName)
  builder.setAttribute(SpanHelpers.parentAttributeKey(builder, parentSpan, "action.name"), actionName)
  val span = SpanHelpers.startWithAttribute(actionArgs, "action.args", builder)
  try {
    withContext(span) {
      val scope = this
      registry.track(ScopedAction(scope, eventName, 27)) {
        handler.value.invoke(scope, event)
      }
    }
  } catch (e: Throwable) {
    // Failures other than cancellation are recorded on the span before rethrowing
    if (e !is CancellationException) {
      // A span that is not recording is only logged here; the error attributes are still set on
      // it.
      if (!span.delegate.isRecording()) {
        AppLogger.log("Span.recordAsError called with a non-recording span", e)
      }
      span.setAttribute(StringKey("severity"), "error")
      span.delegate.setStatusMessage(e.message ?: "")
      span.recordException(e)
    }
    throw e
  } finally {
    // Runs on success, failure and cancellation alike, so every started span is ended.
    span.end()
  }
}
