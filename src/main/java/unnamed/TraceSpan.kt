package unnamed

import com.telmelia.opentelemetry.api.OTelSeverity
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.context.Context
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The app's handle on an OpenTelemetry [Span] ([delegate]). It is also a coroutine context
 * element: code running under `withContext(span)` finds it again through [current].
 */
class TraceSpan(val delegate: Span) : AbstractCoroutineContextElement(TraceSpan) {

    companion object Key : CoroutineContext.Key<TraceSpan> {
        /**
         * The span of [context], or the invalid (non-recording) span when it carries none.
         */
        @JvmStatic
        fun current(context: CoroutineContext): TraceSpan = context[Key] ?: TraceSpan(Span.getInvalid())

        /**
         * The span stored in an OpenTelemetry [Context].
         */
        @JvmStatic
        fun fromContext(context: Context): Span = Span.fromContext(context)
    }

    fun <T : Any> setAttribute(key: AttributeKey<T>, value: T): TraceSpan {
        delegate.setAttribute(key, value)
        return this
    }

    fun setAttribute(key: KeyType, value: Any?): TraceSpan {
        SpanBuilder3.putTyped(key, value) { name, v -> delegate.setAttribute(name, v) }
        return this
    }

    fun recordException(exception: Throwable, vararg attributes: Attribute): TraceSpan {
        val all = Attributes.builder()
        for (attribute in attributes) {
            SpanBuilder3.putTyped(attribute.key, attribute.value) { name, v -> all.put(name, v) }
        }
        delegate.recordException(exception, all.build())
        return this
    }

    /**
     * Marks the span as failed: its `severity` attribute, an error status whose description is
     * the exception's message (empty when it has none), and the exception as an event. A span that
     * records nothing keeps none of it, so that case is logged as a warning.
     */
    fun recordAsError(
        exception: Throwable,
        severity: OTelSeverity = OTelSeverity.ERROR,
        vararg attributes: Attribute,
    ): TraceSpan {
        if (!delegate.isRecording) {
            AppLogger.warn("Span.recordAsError called with a non-recording span", exception)
        }
        delegate.setAttribute(AttributeKey.stringKey("severity"), severity.value)
        delegate.setStatus(StatusCode.ERROR, exception.message ?: "")
        return recordException(exception, *attributes)
    }

    fun end() = delegate.end()

    override fun toString(): String = "TraceSpan(${delegate.spanContext})"
}
