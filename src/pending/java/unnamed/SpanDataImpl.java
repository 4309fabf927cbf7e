/*
 * Holds the recorded data of one span as fifteen final fields, exposes each through a SpanRecord
 * getter, and defines value equality over all of them. equals, hashCode and toString walk the
 * fields in the same declaration order, and equal instances produce equal hashes because both use
 * exactly the same fields.
 */
package unnamed;

import io.opentelemetry.api.trace.SpanKind;

import java.util.ArrayList;
import java.util.List;

public final class SpanDataImpl implements SpanRecord {

  public final String name;
  public final SpanKind kind;
  public final SpanContextInfo spanContext;
  public final SpanContextInfo parentSpanContext;
  public final SpanStatusData status;
  public final long startEpochNanos;
  public final AttributeList attributes;
  /**
   * The event and link lists are kept as the objects passed in and returned as is by getEvents and
   * getLinks, so changes made through any other reference to them show up here and alter equals
   * and hashCode.
   */
  public final ArrayList events;
  public final ArrayList links;
  public final long endEpochNanos;
  public final int totalRecordedEvents;
  public final int totalRecordedLinks;
  public final int totalAttributeCount;
  public final ResourceInfo resource;
  public final ScopeInfo instrumentationScopeInfo;

  /**
   * No argument is checked; equals and hashCode call methods on every reference field, so each
   * must be non-null for them to work.
   */
  public SpanDataImpl(
      String name,
      SpanKind kind,
      SpanContextInfo spanContext,
      SpanContextInfo parentSpanContext,
      SpanStatusData status,
      long startEpochNanos,
      AttributeList attributes,
      ArrayList events,
      ArrayList links,
      long endEpochNanos,
      int totalRecordedEvents,
      int totalRecordedLinks,
      int totalAttributeCount,
      ResourceInfo resource,
      ScopeInfo instrumentationScopeInfo) {
    this.name = name;
    this.kind = kind;
    this.spanContext = spanContext;
    this.parentSpanContext = parentSpanContext;
    this.status = status;
    this.startEpochNanos = startEpochNanos;
    this.attributes = attributes;
    this.events = events;
    this.links = links;
    this.endEpochNanos = endEpochNanos;
    this.totalRecordedEvents = totalRecordedEvents;
    this.totalRecordedLinks = totalRecordedLinks;
    this.totalAttributeCount = totalAttributeCount;
    this.resource = resource;
    this.instrumentationScopeInfo = instrumentationScopeInfo;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public SpanKind getKind() {
    return kind;
  }

  /**
   * The stored SpanContextInfo is returned where a HexCredentials is declared, so it must be a
   * subtype of it, just as AttributeList is returned as a SortedEntryMap.
   */
  @Override
  public HexCredentials getSpanContext() {
    return spanContext;
  }

  @Override
  public HexCredentials getParentSpanContext() {
    return parentSpanContext;
  }

  @Override
  public SpanStatusData getStatus() {
    return status;
  }

  @Override
  public long getStartEpochNanos() {
    return startEpochNanos;
  }

  @Override
  public SortedEntryMap getAttributes() {
    return attributes;
  }

  @Override
  public List getEvents() {
    return events;
  }

  @Override
  public List getLinks() {
    return links;
  }

  @Override
  public long getEndEpochNanos() {
    return endEpochNanos;
  }

  @Override
  public int getTotalRecordedEvents() {
    return totalRecordedEvents;
  }

  @Override
  public int getTotalRecordedLinks() {
    return totalRecordedLinks;
  }

  @Override
  public int getTotalAttributeCount() {
    return totalAttributeCount;
  }

  @Override
  public ResourceInfo getResource() {
    return resource;
  }

  @Override
  public ScopeInfo getInstrumentationScopeInfo() {
    return instrumentationScopeInfo;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Only another SpanDataImpl can be equal; a different SpanRecord implementation holding
    // identical data is not.
    if (!(obj instanceof SpanDataImpl)) {
      return false;
    }
    SpanDataImpl that = (SpanDataImpl) obj;
    // Timestamps and counts compare with ==, all other fields with equals.
    return name.equals(that.name)
        && kind.equals(that.kind)
        && spanContext.equals(that.spanContext)
        && parentSpanContext.equals(that.parentSpanContext)
        && status.equals(that.status)
        && startEpochNanos == that.startEpochNanos
        && attributes.equals(that.attributes)
        && events.equals(that.events)
        && links.equals(that.links)
        && endEpochNanos == that.endEpochNanos
        && totalRecordedEvents == that.totalRecordedEvents
        && totalRecordedLinks == that.totalRecordedLinks
        && totalAttributeCount == that.totalAttributeCount
        && resource.equals(that.resource)
        && instrumentationScopeInfo.equals(that.instrumentationScopeInfo);
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash;
    // int overflow wraps as Java defines.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= kind.hashCode();
    h$ *= 1000003;
    h$ ^= spanContext.hashCode();
    h$ *= 1000003;
    h$ ^= parentSpanContext.hashCode();
    h$ *= 1000003;
    h$ ^= status.hashCode();
    h$ *= 1000003;
    // A long is folded by XOR of its high and low 32 bits, e.g. 0x100000002 gives 1 ^ 2 = 3.
    h$ ^= (int) ((startEpochNanos >>> 32) ^ startEpochNanos);
    h$ *= 1000003;
    h$ ^= attributes.hashCode();
    h$ *= 1000003;
    h$ ^= events.hashCode();
    h$ *= 1000003;
    h$ ^= links.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((endEpochNanos >>> 32) ^ endEpochNanos);
    h$ *= 1000003;
    // The int counts are XORed in directly, with no hash call.
    h$ ^= totalRecordedEvents;
    h$ *= 1000003;
    h$ ^= totalRecordedLinks;
    h$ *= 1000003;
    h$ ^= totalAttributeCount;
    h$ *= 1000003;
    h$ ^= resource.hashCode();
    h$ *= 1000003;
    h$ ^= instrumentationScopeInfo.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // Lists every field as name=value in declaration order inside SpanDataImpl{...}; lists and
    // nested objects print through their own toString.
    return "SpanDataImpl{"
        + "name="
        + name
        + ", kind="
        + kind
        + ", spanContext="
        + spanContext
        + ", parentSpanContext="
        + parentSpanContext
        + ", status="
        + status
        + ", startEpochNanos="
        + startEpochNanos
        + ", attributes="
        + attributes
        + ", events="
        + events
        + ", links="
        + links
        + ", endEpochNanos="
        + endEpochNanos
        + ", totalRecordedEvents="
        + totalRecordedEvents
        + ", totalRecordedLinks="
        + totalRecordedLinks
        + ", totalAttributeCount="
        + totalAttributeCount
        + ", resource="
        + resource
        + ", instrumentationScopeInfo="
        + instrumentationScopeInfo
        + "}";
  }
}
