/*
 * Adapts the OpenTelemetry SDK span builder base class to the SpanBuilder2 interface. Each setter
 * forwards to the inherited implementation or field and returns this, so calls can be chained.
 */
package unnamed;

import io.opentelemetry.api.trace.SpanKind;

public final class TracingSpanBuilder extends io.opentelemetry.sdk.trace.b implements SpanBuilder2 {
    public TracingSpanBuilder(String spanName, ScopeInfo scopeInfo, io.opentelemetry.sdk.trace.d sharedState, SpanLimitsDefault spanLimitsDefault) {
        super(spanName, scopeInfo, sharedState, spanLimitsDefault);
    }

    @Override // unnamed.SpanBuilder2
    public final SpanBuilder2 addLink(OtelContext otelContext) {
        // A null argument is ignored and leaves the value already stored in v unchanged.
        if (otelContext != null) {
            this.v = otelContext;
        }
        return this;
    }

    @Override // unnamed.SpanBuilder2
    public final SpanBuilder2 setAttributeKey(AttributeKey attributeKey, Object obj) {
        super.c(attributeKey, obj);
        return this;
    }

    @Override // unnamed.SpanBuilder2
    public final SpanBuilder2 setAttribute(String str, String str2) {
        super.setAttribute(str, str2);
        return this;
    }

    @Override // unnamed.SpanBuilder2
    public final SpanBuilder2 setNoParent() {
        super.j();
        return this;
    }

    @Override // unnamed.SpanBuilder2
    public final SpanBuilder2 setTimestamp(long timestamp) {
        super.r(timestamp);
        return this;
    }

    @Override // unnamed.SpanBuilder2
    public final SpanBuilder2 setSpanKind(SpanKind spanKind) {
        // Unlike the other setters, this writes the inherited field directly with no check, so a
        // null kind is stored as given.
        this.w = spanKind;
        return this;
    }
}
