/*
 * Wraps the sink collection in a tracing span built under the calling coroutine's span context and
 * tagged with the action name and arguments. It runs PresentSinkCollector inside that span, marks
 * any failure other than cancellation as an error, and ends the span on every path.
 */
package com.telmelia.featurev2.contactlist.filters

import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.Attribute
import unnamed.ModelUtils2
import unnamed.StringKey
import unnamed.TextHelpers
import unnamed.TraceBuilderResolver
import unnamed.TraceSpan
import unnamed.ValueSetter

internal class PresentSinkTraced(
   private val name: String,
   private val tracer: TraceBuilderResolver,
   private val attribution: String,
   private val element: Any?,
   private val registry: TraceableStateRegistry,
   private val label: String,
   private val event: Any?,
   private val target: ValueSetter,
) {

   suspend fun invoke(scope: CoroutineScope) {
      // The parent span comes from the calling coroutine's context, so the new span is built under
      // the trace already active there.
      val parentSpan = TraceSpan(TextHelpers.currentSpanContext(coroutineContext))
      val builder = tracer.resolve(name)
      builder.addAttribute(ModelUtils2.bindToField(builder, parentSpan, "action.name"), attribution)
      val span = ModelUtils2.buildWithField(element, "action.args", builder)

      try {
         // The span is installed as a coroutine context element for the whole of the collector's
         // run.
         withContext(span) {
            PresentSinkCollector(registry, label, event, target).invoke(this)
         }
      } catch (e: Throwable) {
         // Cancellation is not reported as a span error.
         if (e !is CancellationException) {
            val attributes = arrayOf<Attribute>()
            // A non-recording span only triggers a warning, and the error attributes and status
            // are still set on it afterward.
            if (!span.delegate.isRecording()) {
               AppLogger.warn("Span.recordAsError called with a non-recording span", e)
            }
            span.setAttribute(StringKey("severity"), "error")
            span.delegate.setStatusDescription(e.message ?: "")
            span.recordException(e, *attributes)
         }
         // Every failure, cancellation included, is rethrown after it is recorded.
         throw e
      } finally {
         // Ending the span in finally closes it on success, failure and cancellation alike.
         span.end()
      }
   }
}
