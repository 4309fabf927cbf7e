/*
 * Runs one UI event handler inside a tracing span. The span's parent comes from the calling
 * coroutine, and the span is tagged with the action name and arguments. The handler then runs with
 * the span as its coroutine context, while the state registry observes snapshot reads under the
 * event's name.
 */
package com.telmelia.featurev2.alerts

import androidx.compose.runtime.MutableState

import com.telmelia.traceable.circuit.TraceableStateRegistry
import io.opentelemetry.api.trace.StatusCode
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.Attribute
import unnamed.SpanBuilderFactory
import unnamed.SpanContexts
import unnamed.SpanHelpers
import unnamed.StringKey
import unnamed.TraceSpan

/**
 * Runs the current event handler inside its own span. Failures other than cancellation are
 * recorded on the span before being rethrown; the span is always ended.
 */
private suspend fun traceableEventSink(
  spanName: String,
  spanFactory: SpanBuilderFactory,
  actionName: String,
  actionArgs: Any?,
  stateRegistry: TraceableStateRegistry,
  eventName: String,
  event: Any?,
  handler: MutableState<suspend (CoroutineScope, Any?) -> Unit>,
) {
  val context = coroutineContext
  // The parent is read from the caller's coroutine context before withContext installs the new
  // span.
  val parentSpan = TraceSpan(SpanContexts.currentSpan(context))
  val builder = spanFactory.resolve(spanName)
  builder.setAttribute(SpanHelpers.bindAndCreate(builder, parentSpan, "action.name"), actionName)

  val span = SpanHelpers.buildWithField(actionArgs, "action.args", builder)
  try {
    // The span is the coroutine context element here, so coroutines the handler starts within this
    // block inherit it.
    withContext(span) {
      val scope = this
      stateRegistry.observeSnapshot({ eventName }) {
        // The handler is read from the state at each call, so replacing it affects the next event.
        handler.value(scope, event)
      }
    }
  } catch (e: Throwable) {
    if (e !is CancellationException) {
      if (!span.delegate.isRecording()) {
        AppLogger.warn("Span.recordAsError called with a non-recording span", e)
      }
      span.setAttribute(StringKey("severity"), "error")
      // An exception without a message still sets ERROR status, with an empty description.
      span.delegate.setStatus(StatusCode.ERROR, e.message ?: "")
      span.recordException(e, *emptyArray<Attribute>())
    }
    throw e
  } finally {
    span.end()
  }
}
