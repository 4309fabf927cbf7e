package com.telmelia.opentelemetry.api.trace.coroutines

import com.telmelia.opentelemetry.api.OTelSeverity
import io.opentelemetry.api.GlobalOpenTelemetry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import unnamed.SpanBuilderFactory

/**
 * The flow collected under a span named [spanName], with the defaults of `TracerExtKt.inSpan`:
 * the instrumentation tracer, no extra attributes, and any failure recorded as an error. The
 * span runs through [SpanProducer] (the body `inSpan`'s producer lambda stands for).
 */
fun <T> Flow<T>.inSpanWithDefaults(spanName: String): Flow<T> {
    val source = this
    return channelFlow {
        val tracer = SpanBuilderFactory(GlobalOpenTelemetry.get().tracerProvider.get("co.openphone.instrumentation"))
        with(SpanProducer(tracer, spanName, {}, { OTelSeverity.ERROR }, source)) { invoke() }
    }
}
