/*
 * Wraps one dispatched action in a trace span. It takes the span from the coroutine context and
 * resolves a client for the action name. It then tags the event name and arguments and runs
 * PresentSinkLambda inside the resulting tracing context. Failures other than cancellation mark
 * the span with error severity, the message and the exception, then are rethrown.
 */
package com.telmelia.featurev2.directconversation

import androidx.compose.runtime.State
import com.telmelia.opentelemetry.api.OTelSeverity
import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.Attribute
import unnamed.SpanResolver
import unnamed.StringKey
import unnamed.TraceSpan
import unnamed.bindAndCreate
import unnamed.buildWithField
import unnamed.spanFromContext

internal class PresentSpanLambda(
  private val actionName: String,
  private val actionClient: SpanResolver,
  private val eventName: String,
  private val actionArgs: Any?,
  private val circuit: TraceableStateRegistry,
  private val name: String,
  private val value: Any?,
  private val state: State<*>,
) {
  suspend operator fun invoke() {
    val span = TraceSpan(spanFromContext(coroutineContext))
    val client = actionClient.resolve(actionName)
    client.setAttribute(client.bindAndCreate(span, "action.name"), eventName)
    val tracer =
      actionArgs.buildWithField(
        "action.args",
        client,
      )
    try {
      // The tracer is used as a coroutine context element, so the sink and its observer run with
      // it in scope.
      withContext(tracer) { PresentSinkLambda(circuit, name, value, state).invoke(this) }
    } catch (e: Throwable) {
      // Cancellation is not recorded as a failure on the span
      if (e !is CancellationException) {
        val severity = OTelSeverity.WARNING
        // A non-recording span is only logged, and the error attributes are still set on it.
        if (!tracer.delegate.isRecording()) {
          AppLogger.log("Span.recordAsError called with a non-recording span", e)
        }
        tracer.setAttribute(StringKey("severity"), "error")
        // A failure with no message is recorded with an empty string.
        tracer.delegate.setErrorMessage(e.message ?: "")
        tracer.recordException(e, *arrayOf<Attribute>())
      }
      // Every throwable, cancellation included, is rethrown so the caller sees the original
      // failure.
      throw e
    } finally {
      // Ending the span in finally covers success, failure and cancellation alike.
      tracer.end()
    }
  }
}
