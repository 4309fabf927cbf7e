package com.telmelia.account

import com.telmelia.identity.workspace.WorkspaceManager
import io.ktor.client.HttpClient
import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.trace.StatusCode
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.Attribute
import unnamed.ServiceHolder2
import unnamed.SpanBuilderFactory
import unnamed.SpanContexts
import unnamed.StringKey
import unnamed.TraceSpan

class SignupIpv4Recorder(
  private val httpClient: HttpClient,
  private val name: String,
  private val telemetry: ServiceHolder2,
  private val scope: CoroutineScope,
  private val workspace: WorkspaceManager,
) {
  suspend operator fun invoke(): Result<Unit> =
    withSpan("RecordSignupIpv4") {
      runCatching { }
    }

  // Runs the block in a child span of the coroutine's current span and marks the span on failure.
  private suspend fun <T> withSpan(
    spanName: String,
    block: suspend CoroutineScope.() -> T,
  ): T {
    val tracer = SpanBuilderFactory(GlobalOpenTelemetry.get().tracerProvider.get("co.openphone.instrumentation"))
    val parent = TraceSpan(SpanContexts.currentSpan(coroutineContext))
    val builder = tracer.resolve(spanName)
    builder.setParent(parent)
    val span = builder.start()
    try {
      // The span goes into the coroutine context, so nested withSpan calls pick it up as their
      // parent.
      return withContext(span, block)
    } catch (e: Throwable) {
      // Cancellation is rethrown without marking the span as an error.
      if (e !is CancellationException) {
        val attributes = arrayOf<Attribute>()
        if (!span.delegate.isRecording()) {
          AppLogger.log("Span.recordAsError called with a non-recording span", e)
        }
        span.setAttribute(StringKey("severity"), "error")
        span.delegate.setStatus(StatusCode.ERROR, e.message ?: "")
        span.recordException(e, *attributes)
      }
      throw e
    } finally {
      // Ends the span on success, failure and cancellation alike.
      span.end()
    }
  }

  fun start() {
    // Fire and forget: the Result from invoke is dropped and the caller does not wait for it.
    scope.launch {
      invoke()
    }
  }
}
