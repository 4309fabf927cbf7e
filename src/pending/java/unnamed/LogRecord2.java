/*
 * Declares read access to a log record's parts: timestamps, event name, severity in three forms,
 * resource, scope, attributes, body and span context.
 */
package unnamed;

import io.opentelemetry.api.logs.Severity;

/**
 * Read-only view of a log record's fields.
 */
public interface LogRecord2 {

    /**
     * Both timestamps are nanosecond longs; the observed time is kept separate from the record's
     * own timestamp.
     */
    long getObservedTimestampNanos();

    long getTimestampNanos();

    String getEventName();

    Severity getSeverity();

    int getSeverityNumber();

    String getSeverityText();

    ScopeInfo getResource();

    ResourceInfo getInstrumentationScope();

    SortedEntryMap getAttributes();

    HexCredentials getBody();

    AttributeValue getSpanContext();
}
