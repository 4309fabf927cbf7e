/*
 * Builds a log record through two chainable method sets, setX returning BaseLogRecordBuilder and
 * withX returning LogRecordBuilderApi. Both sets write the same inherited state and return this,
 * so the calls can be mixed. For body, severity and severity text, the last call wins. Attributes
 * and timestamp go through the superclass setters, while severity, severity text and body are
 * assigned to the fields directly.
 */
package unnamed;

import io.opentelemetry.api.logs.Severity;

import java.time.Instant;

public final class LogRecordBuilderImpl extends BaseLogRecordBuilder implements LogRecordBuilderApi {
    public LogRecordBuilderImpl(SharedLogState sharedLogState, ScopeInfo scopeInfo, OtelLoggerProvider otelLoggerProviderDelegate) {
        super(sharedLogState, scopeInfo, otelLoggerProviderDelegate);
    }

    @Override
    public final BaseLogRecordBuilder setAttribute(AttributeKey attributeKey, Object value) {
        // Storage and any checks on the attribute belong to the superclass setter; this override
        // only narrows the return for chaining.
        super.setAttribute(attributeKey, value);
        return this;
    }

    @Override
    public final BaseLogRecordBuilder setBody(ComplexAttributeValue body) {
        this.body = body;
        return this;
    }

    @Override
    public final LogRecordBuilderApi withAttribute(AttributeKey attributeKey, Object value) {
        super.setAttribute(attributeKey, value);
        return this;
    }

    @Override
    public final BaseLogRecordBuilder setBody(String body) {
        // The string is wrapped with AttributeValue.of and routed to the setBody overload that
        // stores the wrapped value, so string and structured bodies share one field.
        setBody(AttributeValue.of(body));
        return this;
    }

    @Override
    public final BaseLogRecordBuilder setSeverityText(String severityText) {
        this.severityText = severityText;
        return this;
    }

    @Override
    public final BaseLogRecordBuilder setSeverity(Severity severity) {
        this.severity = severity;
        return this;
    }

    @Override
    public final BaseLogRecordBuilder setTimestamp(Instant instant) {
        super.setTimestamp(instant);
        return this;
    }

    /**
     * putAttribute is a third name for the same superclass attribute setter; it returns the
     * concrete type.
     */
    public final LogRecordBuilderImpl putAttribute(AttributeKey attributeKey, Object value) {
        super.setAttribute(attributeKey, value);
        return this;
    }

    @Override
    public final LogRecordBuilderApi withTimestamp(Instant instant) {
        super.setTimestamp(instant);
        return this;
    }

    @Override
    public final LogRecordBuilderApi withSeverity(Severity severity) {
        this.severity = severity;
        return this;
    }

    @Override
    public LogRecordBuilderApi withAllAttributes(SortedEntryMap sortedEntryMap) {
        // A null or empty map is ignored. Otherwise each entry goes to a BiConsumerAdapter that is
        // built with this builder and the value 2.
        if (sortedEntryMap != null && !sortedEntryMap.isEmpty()) {
            sortedEntryMap.forEach(new BiConsumerAdapter(this, 2));
        }
        return this;
    }

    @Override
    public final LogRecordBuilderApi withSeverityText(String severityText) {
        this.severityText = severityText;
        return this;
    }

    @Override
    public final LogRecordBuilderApi withBody(String body) {
        // This uses the same wrapping as setBody(String), so withBody and setBody leave identical
        // state.
        setBody(AttributeValue.of(body));
        return this;
    }
}
