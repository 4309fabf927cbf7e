/*
 * Checks that TraceSpan.recordAsError, given an exception and a severity, leaves on the ended span
 * a lowercase severity attribute ("warning" from WARNING), an error status whose description is
 * the exception's message, and one event named "exception".
 */
package unnamed

import com.telmelia.opentelemetry.api.OTelSeverity
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.context.Context
import io.opentelemetry.sdk.trace.ReadWriteSpan
import io.opentelemetry.sdk.trace.ReadableSpan
import io.opentelemetry.sdk.trace.SdkTracerProvider
import io.opentelemetry.sdk.trace.SpanProcessor
import org.junit.Assert.assertEquals
import org.junit.Test

class TraceSpanTest {
    @Test
    fun recordAsErrorMarksTheSpanWithSeverityStatusAndException() {
        val ended = mutableListOf<ReadableSpan>()
        // The processor only collects ended spans; because isEndRequired returns true the SDK
        // calls onEnd, so the span can be read only after span.end().
        val provider = SdkTracerProvider.builder().addSpanProcessor(object : SpanProcessor {
            override fun onStart(parentContext: Context, span: ReadWriteSpan) = Unit
            override fun isStartRequired() = false
            override fun onEnd(span: ReadableSpan) {
                ended += span
            }
            override fun isEndRequired() = true
        }).build()
        val span = TraceSpan(provider.get("test").spanBuilder("op").startSpan())

        span.recordAsError(IllegalStateException("boom"), OTelSeverity.WARNING)
        span.end()

        // single() fails the test unless exactly one span has ended.
        val data = ended.single().toSpanData()
        assertEquals("warning", data.attributes.get(AttributeKey.stringKey("severity")))
        assertEquals(StatusCode.ERROR, data.status.statusCode)
        assertEquals("boom", data.status.description)
        assertEquals("exception", data.events.single().name)
    }
}
