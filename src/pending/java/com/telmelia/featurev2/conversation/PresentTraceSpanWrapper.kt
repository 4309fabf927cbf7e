/*
 * A span is created from the caller's coroutine context and the resolver entry for spanName. It is
 * tagged with the action name and arguments. The handler then runs inside the resulting context
 * while the registry observes state snapshots through a notifier. The span is ended in finally
 * whether the handler returns, fails or is cancelled.
 */
package com.telmelia.featurev2.conversation

import com.telmelia.opentelemetry.api.OTelSeverity
import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.Attribute
import unnamed.ModelUtils
import unnamed.ModelUtils2
import unnamed.SpanResolver
import unnamed.StateChangeNotifier2
import unnamed.StringKey
import unnamed.TextHelpers
import unnamed.TraceSpan
import unnamed.ValueSetter

// Runs the event handler inside a span tagged with the action name and arguments;
// failures other than cancellation are recorded on the span before being rethrown.
internal suspend fun presentTraceSpanWrapper(
    spanName: String,
    tracer: SpanResolver,
    actionValue: String,
    args: Any?,
    registry: TraceableStateRegistry,
    stateName: String,
    stateValue: Any?,
    block: ValueSetter,
) {
  val span: TraceSpan = TraceSpan(TextHelpers.createFromContext(coroutineContext))
  val spanBuilder: ModelUtils = tracer.resolve(spanName)
  spanBuilder.setAttribute(ModelUtils2.bindAndCreate(spanBuilder, span, "action.name"), actionValue)
  val finalCoroutineContext = ModelUtils2.buildWithField(args, "action.args", spanBuilder)
  try {
    withContext(finalCoroutineContext) {
      val notifier = StateChangeNotifier2(this, stateName, 20)
      // The block's value is cast to a suspend function and called with this scope and stateValue;
      // a value of another type fails with ClassCastException, which then goes through the catch
      // below.
      registry.observeSnapshot(
          observer = notifier,
          fn = { (block.value as suspend (CoroutineScope, Any?) -> Any?)(this, stateValue) },
      )
    }
  } catch (e: Throwable) {
    // Cancellation is rethrown without marking the span as an error.
    if (e !is CancellationException) {
      val kps = arrayOf<Attribute>()
      val severity = OTelSeverity.WARNING
      // A non-recording span only adds a log entry, and the error attributes are still set on it.
      if (!finalCoroutineContext.recorder.isRecording()) {
        AppLogger.logErrorWithDefaults("Span.recordAsError called with a non-recording span", e)
      }
      finalCoroutineContext.setAttribute(StringKey("severity"), "error")
      val message = e.message
      // A null message becomes an empty description.
      finalCoroutineContext.recorder.setDescription(message ?: "")
      finalCoroutineContext.recordException(e, *kps)
    }
    throw e
  } finally {
    finalCoroutineContext.end()
  }
}
