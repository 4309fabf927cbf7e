package unnamed;

import io.opentelemetry.api.trace.SpanKind;

/**
 * Fluent span builder: each setter returns a SpanBuilder2 for chaining, and build yields a Span2
 * from the configured kind, attributes, links, parent and timestamp.
 */
public interface SpanBuilder2 {
    Span2 build();

    SpanBuilder2 setAttributeKey(unnamed.AttributeKey attributeKey, Object obj);

    SpanBuilder2 setNoParent();

    SpanBuilder2 setTimestamp(long j);

    SpanBuilder2 setAttribute(String str, String str2);

    SpanBuilder2 addLink(OtelContext context);

    SpanBuilder2 setSpanKind(SpanKind spanKind);
}
