/*
 * Waits out a mutation's start delay inside its own tracing span. The span is named after the
 * operation and started as a child of the span in the current coroutine context. The delay runs
 * with that span in the context, and the span is ended whatever happens. A failure other than
 * cancellation is marked on the span with a severity attribute, error status and the recorded
 * exception before it is rethrown.
 */
package com.telmelia.graphql.operation

import com.telmelia.opentelemetry.api.OTelSeverity

import java.util.Objects
import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext
import kotlin.time.Duration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

import unnamed.AppLog
import unnamed.CoroutineSpans
import unnamed.SpanAttribute
import unnamed.SpanAttributeKey
import unnamed.SpanTracer
import unnamed.Telemetry
import unnamed.TracedSpan

internal class StartDelayTimer<T, I, R>(
  private val owner: MutationOperation<T, I, R>,
  private val startDelay: Duration,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // For an operationName of createNote the span is named createNote.startDelay.
    val spanName = "${owner.operationName}.startDelay"
    val tracer = SpanTracer(
      Objects.requireNonNull(Telemetry.instance().tracerProvider().get("co.openphone.instrumentation"))
    )
    // The span in the current coroutine context becomes the parent, so the delay span joins
    // whatever trace is already running.
    val parent = TracedSpan(CoroutineSpans.currentSpan(coroutineContext))
    val builder = tracer.spanBuilder(spanName)
    builder.setParent(parent)
    val span = builder.startSpan()
    try {
      withContext(span, StartDelayDelay(startDelay))
    } catch (error: Throwable) {
      // Cancellation is expected here and is not reported on the span.
      if (error !is CancellationException) {
        val attributes = emptyArray<SpanAttribute>()
        val severity = OTelSeverity.WARNING
        // A non-recording span only adds a warning log; the attribute, status and exception are
        // still applied to it.
        if (!span.span.isRecording()) {
          AppLog.warn("Span.recordAsError called with a non-recording span", error)
        }
        span.setAttribute(SpanAttributeKey("severity"), "error")
        // A null error message becomes an empty status description.
        span.span.setErrorStatus(error.message ?: "")
        span.recordException(error, *attributes)
      }
      throw error
    } finally {
      // Ending in finally closes the span on success, cancellation and failure alike.
      span.end()
    }
  }
}
