/*
 * Collects one log record's fixed data plus a growable attribute map, then freezes them into an
 * SdkLogRecordData. putAttribute and build both lock on the private lock object, so attributes can
 * be added from several threads and a build sees a consistent map. build copies the attributes
 * into an immutable list and also passes on the map's count of added attributes.
 */
package unnamed;

import io.opentelemetry.api.logs.Severity;

public final class LogRecordBuilder {

  /**
   * Guards attributes; outside the constructor, every read and write of that field in this class
   * happens under this lock.
   */
  public final Object lock;
  public final Resource resource;
  public final InstrumentationScopeInfo scope;
  public final InstrumentationClock clock;
  public final long timestampNanos;
  public final long observedTimestampNanos;
  public final SpanContext spanContext;
  public final Severity severity;
  public final Value body;
  public final String severityText;
  /**
   * Starts as the constructor argument, which may be null, and is created on the first accepted
   * putAttribute if still absent.
   */
  public AttributeMap attributes;

  public LogRecordBuilder(
      Resource resource,
      InstrumentationScopeInfo scope,
      InstrumentationClock clock,
      long timestampNanos,
      long observedTimestampNanos,
      SpanContext spanContext,
      Severity severity,
      LogBody body,
      AttributeMap attributes,
      String severityText) {
    this.lock = new Object();
    this.resource = resource;
    this.scope = scope;
    this.clock = clock;
    this.timestampNanos = timestampNanos;
    this.observedTimestampNanos = observedTimestampNanos;
    this.spanContext = spanContext;
    this.severity = severity;
    this.body = body;
    this.severityText = severityText;
    this.attributes = attributes;
  }

  public final void putAttribute(AttributeKey key, Object value) {
    // A null key, a key whose name is empty, or a null value is dropped without any error.
    if (key == null || key.name.isEmpty() || value == null) {
      return;
    }
    synchronized (lock) {
      if (attributes == null) {
        attributes = new AttributeMap(128L);
      }

      attributes.put(key, value);
    }
  }

  public final SdkLogRecordData build() {
    SdkLogRecordData data;
    synchronized (lock) {
      AttributeList immutableAttributes;
      // Re-entering synchronized on the same lock is allowed in Java, so this nested block never
      // blocks the thread that already holds it.
      synchronized (lock) {
        // A null map and an empty map both produce AttributeList.EMPTY.
        if (attributes != null && !attributes.isEmpty()) {
          AttributeListBuilder builder = new AttributeListBuilder();
          builder.putAll(attributes);
          immutableAttributes = builder.build();
        } else {
          immutableAttributes = AttributeList.EMPTY;
        }
      }
      // The count passed is the map's addedCount, or 0 when no map exists; it is taken separately
      // from the list copied above.
      data = new SdkLogRecordData(
          scope,
          clock,
          timestampNanos,
          observedTimestampNanos,
          spanContext,
          severity,
          immutableAttributes,
          attributes == null ? 0 : attributes.addedCount,
          body,
          severityText);
    }
    return data;
  }
}
