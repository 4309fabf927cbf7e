/*
 * Adapts a span to the PrimitiveWriter interface: each encode or put call becomes a change to the
 * wrapped SpanAttributes, such as its name, tags, sampling decision, timestamp or duration.
 * encodeMap is the main path. It moves error details from a copy of the map into error.* span
 * attributes and asks for the span to be kept. Then, if a logs feature is registered, it forwards
 * the remaining entries as a span_log entry tagged with the trace and span ids. Child writers
 * share the same tracer holder, whose payload supplies the SDK core.
 */
package unnamed;

import com.datadog.android.api.InternalLogger$Level;
import com.datadog.android.api.InternalLogger$Target;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.collections.MapsKt;

public final class SpanLogger implements PrimitiveWriter {
    public final SpanAttributes coreSpan;
    public final MultiTypeHolder3 tracer;

    public SpanLogger(SpanAttributes spanAttributes, MultiTypeHolder3 tracer2) {
        this.coreSpan = spanAttributes;
        this.tracer = tracer2;
    }

    @Override
    public final void encodeMap(HashMap map) {
        Object logMessage;
        String obj;
        String obj2;
        String stackTrace;
        MultiTypeHolder3 tracer2 = this.tracer;
        // Works on a copy, so the caller's map is left unchanged while keys are removed.
        Map m = MapsKt.toMutableMap(map);
        Object obj3 = m.remove("error.object");
        // An error.object that is not a Throwable is ignored.
        Throwable th = obj3 instanceof Throwable ? (Throwable) obj3 : null;
        Object remove = m.remove("error.kind");
        // The error kind comes from error.kind when present, otherwise from the throwable's class
        // name. With neither, the whole error block is skipped.
        if (remove == null || (obj = remove.toString()) == null) {
            if (th != null) {
                obj = th.getClass().getName();
            } else {
                obj = null;
            }
        }
        if (obj != null) {
            Object stack = m.remove("stack");
            // message is read but not removed, so it also becomes the log message below.
            Object message = m.get("message");
            // The stack falls back to the throwable's trace and the message to its getMessage.
            // Either can still end up null.
            if (stack == null || (stackTrace = stack.toString()) == null) {
                if (th != null) {
                    stackTrace = ThrowableUtils.stackTraceToString(th);
                } else {
                    stackTrace = null;
                }
            }
            if (message == null || (obj2 = message.toString()) == null) {
                if (th != null) {
                    obj2 = th.getMessage();
                } else {
                    obj2 = null;
                }
            }
            // Any error asks for the span to be kept, through the same rule as encodeBoolean.
            encodeBoolean(Boolean.TRUE);
            SpanAttributes spanAttributes = this.coreSpan;
            spanAttributes.setAttribute("error.type", obj);
            spanAttributes.setAttribute("error.msg", obj2);
            spanAttributes.setAttribute("error.stack", stackTrace);
        }
        SdkCore p1 = (SdkCore) tracer2.payload;
        FeatureScope orNull = p1.getFeature("logs");
        // With no logs feature, a warning goes to the user through the internal logger and nothing
        // is logged. With no entries left, it returns silently. The check comes before message is
        // removed, so a map holding only message is still logged.
        if (orNull == null || m.isEmpty()) {
            if (orNull == null) {
                ConversionUtils.logInternal(p1.getInternalLogger(), InternalLogger$Level.WARN, InternalLogger$Target.USER, new SwitchSupplier(9), null, null, 56);
                return;
            }
            return;
        }
        Object remove2 = m.remove("message");
        // Defaults apply when keys are missing: message "Span event", status 2, and the current
        // wall-clock time unless _dd.timestamp_ms holds a Long.
        if (remove2 == null || (logMessage = remove2.toString()) == null) {
            logMessage = "Span event";
        }
        Object remove3 = m.remove("status");
        if (remove3 == null) {
            remove3 = 2;
        }
        Object remove4 = m.remove("_dd.timestamp_ms");
        Long l = remove4 instanceof Long ? (Long) remove4 : null;
        long timestamp;
        if (l != null) {
            timestamp = l.longValue();
        } else {
            p1.getTimeProvider().getClass();
            timestamp = System.currentTimeMillis();
        }
        Cache scope = getScope();
        // The trace and span ids are added after the reserved keys are removed, so they travel
        // inside the logged attributes.
        m.put("dd.trace_id", ((ClockAdapter) scope).getContext().getTraceId());
        m.put("dd.span_id", String.valueOf(((ClockAdapter) getScope()).spanId.getValue()));
        Map mutableMap2 = MapsKt.createMapBuilder();
        mutableMap2.put("type", "span_log");
        mutableMap2.put("loggerName", "trace");
        mutableMap2.put("message", logMessage);
        mutableMap2.put("attributes", m);
        mutableMap2.put("timestamp", Long.valueOf(timestamp));
        mutableMap2.put("logStatus", remove3);
        Map m2 = MapsKt.build(mutableMap2);
        // The logs feature must be a LogWriter, or the cast fails.
        LogWriter logWriter = (LogWriter) orNull;
        logWriter.write(m2);
    }

    @Override
    public final void encodeInt(int i) {
        // Stores the int as a metric under a fixed key on the span state.
        this.coreSpan.state.setMetric("_dd1.sr.eausr", i);
    }

    @Override
    public final void encodeNull() {
        SpanAttributes spanAttributes = this.coreSpan;
        boolean precise = spanAttributes.precise;
        com.datadog.trace.core.a ddSpan = spanAttributes.state.ddSpan;
        // Without precise timing, the duration becomes the span's current tick minus its start.
        // With precise timing, the timestamp is set to the current time in microseconds instead.
        if (!precise) {
            spanAttributes.setDuration(ddSpan.g() - spanAttributes.startNanos);
            return;
        }
        Object clock = ddSpan.d;
        spanAttributes.setTimestamp(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()));
    }

    @Override
    public final void encodeString(String str) {
        SpanState spanState = this.coreSpan.state;
        spanState.name = str;
        spanState.tags.getClass();
    }

    @Override
    public final Object getValue(String str) {
        return this.coreSpan.getAttribute(str);
    }

    @Override
    public final void putValue(Object obj, String str) {
        this.coreSpan.state.setTag(obj, str);
    }

    @Override
    public final void encodeLong(long j) {
        this.coreSpan.setTimestamp(j);
    }

    @Override
    public final PrimitiveWriter newChild() {
        SpanAttributes spanAttributes = this.coreSpan;
        // Returns null when the span gives no child, so callers must handle a missing writer.
        SpanAttributes createChild = spanAttributes.createChild();
        if (createChild != null) {
            return new SpanLogger(createChild, this.tracer);
        }
        return null;
    }

    @Override
    public final Cache getScope() {
        // Each call builds a new adapter. The span's clock must be non-null, or requireNonNull
        // throws.
        return new ClockAdapter(Objects.requireNonNull(this.coreSpan.getClock()));
    }

    @Override
    public final String getName() {
        // Throws if the span has no name, since toString is called on it.
        return this.coreSpan.state.name.toString();
    }

    @Override
    public final void encodeName(String str) {
        this.coreSpan.setStringAttribute("error.message", str);
    }

    @Override
    public final void encodeBoolean(Boolean bool) {
        SpanAttributes spanAttributes = this.coreSpan;
        boolean booleanValue = bool.booleanValue();
        SpanState spanState = spanAttributes.state;
        // The sampled flag changes only while the priority is zero or below, and the priority is
        // then reset to 0. A positive priority keeps the decision already made.
        if (spanState.samplingPriority <= 0) {
            spanState.sampled = booleanValue;
            spanState.samplingPriority = 0;
        }
    }

}
