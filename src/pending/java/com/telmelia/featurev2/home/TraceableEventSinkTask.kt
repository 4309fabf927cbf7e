/*
 * Wraps a single event-sink action in a tracing span. The span is built from the current coroutine
 * context's span and records the action name and arguments. It then becomes the context in which
 * TraceableSinkScope runs the handler. Failures other than cancellation are recorded on the span
 * before being rethrown.
 */
package com.telmelia.featurev2.home

import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.SpanTracer
import unnamed.TraceSpan
import unnamed.ValueHolder
import unnamed.bindAndCreate
import unnamed.buildWithField
import unnamed.spanContextOf

internal class TraceableEventSinkTask(
  private val eventName: String,
  private val tracer: SpanTracer,
  private val actionName: String,
  private val actionArg: Any?,
  private val circuit: TraceableStateRegistry,
  private val actionName2: String,
  private val actionArg2: Any?,
  private val handlerProvider: ValueHolder<suspend (CoroutineScope, Any?) -> Unit>,
) {
  suspend operator fun invoke() {
    val context = coroutineContext
    // The span taken from the calling coroutine's context is the starting point for the new one.
    val spanContext = TraceSpan(spanContextOf(context))
    val spanBuilder = tracer.spanBuilder(eventName)
    spanBuilder.setAttribute(spanBuilder.bindAndCreate(spanContext, "action.name"), actionName)
    val span = buildWithField(actionArg, "action.args", spanBuilder)
    try {
      withContext(span) {
        TraceableSinkScope(circuit, actionName2, actionArg2, handlerProvider).invoke(this)
      }
    } catch (e: Throwable) {
      // Cancellation is rethrown without being recorded on the span as an error.
      if (e !is CancellationException) {
        span.recordAsError(e)
      }
      throw e
    } finally {
      // The span ends on every outcome: success, failure or cancellation.
      span.end()
    }
  }
}
