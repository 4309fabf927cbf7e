/*
 * Immutable log record exposing a resource, an instrumentation scope, two nanosecond timestamps, a
 * span context, a severity, attributes with their total count, a body value and an event name
 * through LogRecord2 getters. The constructor rejects a null resource, scope, span context or
 * attribute map and stores the other values as given. Severity text is not stored: its getter
 * returns null and toString prints it as null. equals and hashCode both walk the ten stored fields
 * in declaration order.
 */
package unnamed;

import io.opentelemetry.api.logs.Severity;

public final class SdkLogRecordData implements LogRecord2 {
    public final ResourceInfo resource;
    public final ScopeInfo instrumentationScopeInfo;
    public final long timestampEpochNanos;
    public final long observedTimestampEpochNanos;
    public final HexCredentials spanContext;
    public final Severity severity;
    public final SortedEntryMap attributes;
    /**
     * Taken as given; nothing here relates this count to the size of attributes.
     */
    public final int totalAttributeCount;
    public final AttributeValue bodyValue;
    public final String eventName;

    /**
     * The attribute map is accepted as ImmutableSortedEntryMap but stored as SortedEntryMap, and
     * getAttributes returns that same instance.
     */
    public SdkLogRecordData(ResourceInfo resource, ScopeInfo instrumentationScopeInfo, long timestampEpochNanos, long observedTimestampEpochNanos, HexCredentials spanContext, Severity severity, ImmutableSortedEntryMap attributes, int totalAttributeCount, AttributeValue bodyValue, String eventName) {
        if (resource == null) {
            // The message names the missing field, and throw null itself raises a
            // NullPointerException, so construction stops here even if the helper returns.
            Preconditions6.throwNullPointer("Null resource");
            throw null;
        }
        this.resource = resource;
        if (instrumentationScopeInfo == null) {
            Preconditions6.throwNullPointer("Null instrumentationScopeInfo");
            throw null;
        }
        this.instrumentationScopeInfo = instrumentationScopeInfo;
        this.timestampEpochNanos = timestampEpochNanos;
        this.observedTimestampEpochNanos = observedTimestampEpochNanos;
        if (spanContext == null) {
            Preconditions6.throwNullPointer("Null spanContext");
            throw null;
        }
        this.spanContext = spanContext;
        // severity, bodyValue and eventName are stored without a null check.
        this.severity = severity;
        if (attributes == null) {
            Preconditions6.throwNullPointer("Null attributes");
            throw null;
        }
        this.attributes = attributes;
        this.totalAttributeCount = totalAttributeCount;
        this.bodyValue = bodyValue;
        this.eventName = eventName;
    }

    @Override
    public final HexCredentials getSpanContext() {
        return this.spanContext;
    }

    @Override
    public final ScopeInfo getInstrumentationScopeInfo() {
        return this.instrumentationScopeInfo;
    }

    @Override
    public final long getObservedTimestampEpochNanos() {
        return this.observedTimestampEpochNanos;
    }

    @Override
    public final long getTimestampEpochNanos() {
        return this.timestampEpochNanos;
    }

    @Override
    public final ResourceInfo getResource() {
        return this.resource;
    }

    @Override
    public final Severity getSeverity() {
        return this.severity;
    }

    /**
     * Always null, because this record keeps no severity text.
     */
    @Override
    public final String getSeverityText() {
        return null;
    }

    @Override
    public final SortedEntryMap getAttributes() {
        return this.attributes;
    }

    @Override
    public final int getTotalAttributeCount() {
        return this.totalAttributeCount;
    }

    @Override
    public final AttributeValue getBodyValue() {
        return this.bodyValue;
    }

    @Override
    public final String getEventName() {
        return this.eventName;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof SdkLogRecordData) {
            SdkLogRecordData that = (SdkLogRecordData) other;
            // bodyValue and eventName are compared null-safely, so two nulls count as equal; the
            // other fields are compared directly.
            return this.resource.equals(that.resource) && this.instrumentationScopeInfo.equals(that.instrumentationScopeInfo) && this.timestampEpochNanos == that.timestampEpochNanos && this.observedTimestampEpochNanos == that.observedTimestampEpochNanos && this.spanContext.equals(that.spanContext) && this.severity.equals(that.severity) && this.attributes.equals(that.attributes) && this.totalAttributeCount == that.totalAttributeCount && (this.bodyValue == null ? that.bodyValue == null : this.bodyValue.equals(that.bodyValue)) && (this.eventName == null ? that.eventName == null : this.eventName.equals(that.eventName));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and, for each field, multiplies by 1000003 and then xors in that field's
        // hash; after the first two steps, for example, h is 1000003 ^ resource.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= this.resource.hashCode();
        h *= 1000003;
        h ^= this.instrumentationScopeInfo.hashCode();
        h *= 1000003;
        // The 64-bit timestamp is folded to 32 bits by xoring its high half into its low half,
        // giving the same value as Long.hashCode.
        h ^= (int) (this.timestampEpochNanos ^ (this.timestampEpochNanos >>> 32));
        h *= 1000003;
        h ^= (int) (this.observedTimestampEpochNanos ^ (this.observedTimestampEpochNanos >>> 32));
        h *= 1000003;
        h ^= this.spanContext.hashCode();
        h *= 1000003;
        h ^= this.severity.hashCode();
        // the always-null severity text folds into a squared multiplier
        h *= -721379959;
        h ^= this.attributes.hashCode();
        h *= 1000003;
        h ^= this.totalAttributeCount;
        h *= 1000003;
        // A null body or event name contributes 0, which keeps the hash consistent with the
        // null-safe checks in equals.
        h ^= (this.bodyValue == null ? 0 : this.bodyValue.hashCode());
        h *= 1000003;
        h ^= (this.eventName == null ? 0 : this.eventName.hashCode());
        return h;
    }

    @Override
    public final String toString() {
        return "SdkLogRecordData{resource=" + this.resource + ", instrumentationScopeInfo=" + this.instrumentationScopeInfo + ", timestampEpochNanos=" + this.timestampEpochNanos + ", observedTimestampEpochNanos=" + this.observedTimestampEpochNanos + ", spanContext=" + this.spanContext + ", severity=" + this.severity + ", severityText=null, attributes=" + this.attributes + ", totalAttributeCount=" + this.totalAttributeCount + ", bodyValue=" + this.bodyValue + ", eventName=" + this.eventName + "}";
    }
}
