/*
 * Kotlin Flow helpers that wrap a flow in a tracing span; inSpanWithDefaults fills in an omitted
 * tracer and always supplies its own attribute and result mappers.
 */
package com.telmelia.opentelemetry.api.trace.coroutines;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.InstrumentationTracer;
import unnamed.NkeResolver;
import unnamed.ResultMapper3;
import unnamed.UiSupport;

public abstract class TracerExtKt {

    public static final Flow inSpan(Flow flow, String spanName, NkeResolver tracer, Function1 attributes, Function1 result) {
        // channelFlow is cold, so the span block runs anew each time the returned flow is
        // collected.
        return FlowKt.channelFlow(new TracerExtKt$inSpan$3(tracer, spanName, result, attributes, flow, null));
    }

    public static Flow inSpanWithDefaults(Flow flow, String spanName, NkeResolver tracer, int result) {
        // Bit 2 of the default mask marks an omitted tracer; fall back to the instrumentation tracer
        if ((result & 2) != 0) {
            InstrumentationTracer tracerBuilder = UiSupport.defaultLogger().tracerProvider().get("co.openphone.instrumentation");
            // A null tracer from the provider fails here with a NullPointerException.
            Objects.requireNonNull(tracerBuilder);
            tracer = new NkeResolver(tracerBuilder);
        }
        // The int named result is only the default mask; both mappers are fresh ResultMapper3
        // instances on every call.
        return inSpan(flow, spanName, tracer, new ResultMapper3(26), new ResultMapper3(27));
    }
}
