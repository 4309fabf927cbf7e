package com.telmelia.opentelemetry.api.trace.coroutines

import com.telmelia.opentelemetry.api.OTelSeverity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.SendCollector
import unnamed.SpanBuilder3
import unnamed.SpanBuilderFactory
import unnamed.SpanContexts
import unnamed.TraceSpan

/**
 * Produces the upstream [flow] into a [ProducerScope] under a span.
 *
 * The span producer creates a span around the upstream [flow], i.e. span starts on flow
 * subscription and finishes on flow completion. If the flow fails, than an error will be recorded
 * on the span.
 */
internal class SpanProducer<T>(
    private val resolver: SpanBuilderFactory,
    private val name: String,
    private val configure: SpanBuilder3.() -> Unit,
    private val severityOf: (Throwable) -> OTelSeverity,
    private val flow: Flow<T>
) {
    /**
     * Returns as soon as the coroutine is launched; the span lives as long as that coroutine, not
     * as long as this call.
     */
    suspend operator fun ProducerScope<T>.invoke() {
        // Launch a coroutine on the producer scope.
        launch {
            // Wrap the span of the current coroutine context as the parent.
            val parentSpan = TraceSpan(SpanContexts.currentSpan(currentCoroutineContext()))

            // Build and start the span.
            val spanBuilder = resolver.resolve(name)
            spanBuilder.setParent(parentSpan)
            // Configuration is applied after the parent is set and before start, so it is in place
            // when the span starts.
            spanBuilder.configure()
            val span = spanBuilder.start()
            var errorRecorded = false

            // The finally block ends the span exactly once on success, failure or cancellation.
            try {
                // Collect the flow under the span context.
                withContext(span) {
                    // flowOn applies only upstream, so catch and onCompletion run with the span's
                    // context and take their current span from it.
                    flow
                        .catch { t ->
                            // Intercept errors and register them into the current span.
                            TraceSpan(SpanContexts.currentSpan(currentCoroutineContext())).recordAsError(t, severityOf(t))
                            errorRecorded = true
                            // Rethrowing keeps the failure visible downstream; without it the flow
                            // would complete normally.
                            throw t
                        }.onCompletion { t ->
                            // Intercept completion and register errors into the current span.
                            if (t != null && t !is CancellationException && !errorRecorded) {
                                // Cancellation is not treated as a failure.
                                TraceSpan(SpanContexts.currentSpan(currentCoroutineContext())).recordAsError(t, severityOf(t))
                                errorRecorded = true
                            }
                        }.flowOn(TraceSpan(SpanContexts.currentSpan(coroutineContext))) // Use the current span as coroutine context.
                        .collect(SendCollector(this@invoke)) // Collect and redirect flow events to channel.
                }
            } catch (t: Throwable) {
                // Register error into the span.
                if (t !is CancellationException && !errorRecorded) {
                    // Cancellation is skipped here as well; the rethrow below still lets it
                    // propagate.
                    span.recordAsError(t, severityOf(t))
                }

                // Re-throws the throwable.
                throw t
            } finally {
                // Ensure the span is finished.
                span.end()
            }
        }
    }
}
