package unnamed

import io.opentelemetry.api.trace.Span
import io.opentelemetry.context.Context
import kotlin.coroutines.CoroutineContext

/**
 * Finds the span a coroutine runs under: the [TraceSpan] element of its context (see
 * `withContext(span)`).
 */
object SpanContexts {

    /**
     * The OpenTelemetry span of [context], or the invalid (non-recording) span when it carries none.
     */
    @JvmStatic
    fun currentSpan(context: CoroutineContext): Span = TraceSpan.current(context).delegate

    /**
     * An OpenTelemetry [Context] holding the span of [context], e.g. for propagators.
     */
    @JvmStatic
    fun otelContext(context: CoroutineContext): Context = Context.current().with(currentSpan(context))

    /**
     * Logs a warning when [span] records nothing, so a status or error set on it would be lost.
     */
    @JvmStatic
    fun checkRecording(span: Span) {
        if (!span.isRecording) {
            AppLogger.warn("Span.recordAsError called with a non-recording span")
        }
    }
}
