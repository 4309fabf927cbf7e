/*
 * Describes a span entirely through abstract getters covering its identity, timing, status,
 * attributes, events and links, their total counts, and its resource and instrumentation scope.
 * Implementations supply every value; the default case of DispatchFunction6 calls only
 * getResource.
 */
package unnamed;

import io.opentelemetry.api.trace.SpanKind;

import java.util.List;

public interface SpanData {

    public abstract ResourceInfo getResource();

    public abstract ScopeInfo getInstrumentationScopeInfo();

    public abstract String getName();

    public abstract SpanKind getKind();

    public abstract HexCredentials getSpanContext();

    public abstract HexCredentials getParentSpanContext();

    public abstract SpanStatusData getStatus();

    public abstract long getStartEpochNanos();

    public abstract long getEndEpochNanos();

    public abstract SortedEntryMap getAttributes();

    public abstract List getEvents();

    public abstract List getLinks();

    public abstract int getTotalRecordedEvents();

    public abstract int getTotalRecordedLinks();

    public abstract int getTotalAttributeCount();
}
