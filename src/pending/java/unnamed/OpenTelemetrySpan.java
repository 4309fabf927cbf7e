/*
 * Presents a TracerSpan through the TelemetrySpan interface. It translates attributes, exceptions,
 * status and events into the tracer's calls. recording starts true and is cleared by end and
 * endWithTimestamp. After that, setAttribute, recordException, setStatus and addEvent do nothing
 * except return this, so calls can still be chained. statusCode starts UNSET and lets only the
 * first setStatus through.
 */
package unnamed;

import io.opentelemetry.api.common.AttributeType;
import io.opentelemetry.api.trace.StatusCode;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class OpenTelemetrySpan implements TelemetrySpan {
  public final TracerSpan delegate;
  /**
   * The only change this class makes is from UNSET to ERROR, inside setStatus.
   */
  public StatusCode statusCode;
  public boolean recording;
  public final SpanClock clock;
  
  public OpenTelemetrySpan(final TracerSpan delegate, final SpanClock clock) {
    this.delegate = delegate;
    this.statusCode = StatusCode.UNSET;
    this.recording = true;
    this.clock = clock;
  }
  
  @Override
  public SpanSnapshot getSpanContext() {
    final TracerSpan delegate = this.delegate;
    final TracerSpanContext context = delegate.context();
    final TracerSpan rootSpan = delegate.rootSpan();
    Integer samplingPriority;
    if (rootSpan != null) {
      samplingPriority = ((TracerSpanImpl)rootSpan).spanContext.samplingPriority();
    }
    else {
      samplingPriority = null;
    }
    final boolean sampled = samplingPriority != null && samplingPriority.intValue() > 0;
    return new SpanSnapshotImpl(context, sampled, SpanDefaults.DEFAULT);
  }
  
  @Override
  public TelemetrySpan setAttribute(final TypedAttributeKey attributeKey, final Object o) {
    if (this.recording) {
      final String key = attributeKey.key;
      final AttributeType type = attributeKey.type;
      // The ordinals follow OpenTelemetry's AttributeType order: 0 is STRING, 1 is BOOLEAN, and 4
      // to 7 are the array types.
      final int ordinal = type.ordinal();
      final TracerSpan delegate = this.delegate;
      // String and boolean values may carry keys that map to span properties
      specialKeys: {
        if (ordinal != 0) {
          if (ordinal != 1) {
            break specialKeys;
          }
        }
        else {
          // Operation names are lowercased with Locale.ROOT, so HTTP.Get becomes http.get whatever
          // the device locale.
          if ("operation.name".equals(key) && o instanceof String) {
            delegate.setOperationName(((String)o).toLowerCase(Locale.ROOT));
            return this;
          }
          if ("analytics.event".equals(key) && o instanceof String) {
            // parseBoolean accepts only true, in any letter case. So TRUE gives 1, and yes or an
            // empty string gives 0.
            delegate.setAnalyticsEvent(Boolean.parseBoolean((String)o) ? 1 : 0);
            return this;
          }
        }
        // This is reached for BOOLEAN keys and for STRING keys that matched neither name above. A
        // String value never passes the Boolean test.
        if ("analytics.event".equals(key) && o instanceof Boolean) {
          delegate.setAnalyticsEvent(((Boolean)o).booleanValue() ? 1 : 0);
          return this;
        }
      }
      final int typeOrdinal = type.ordinal();
      // Scalars of every other type go straight through, value first and key second. An
      // array-typed value that is not a List is not stored.
      if (typeOrdinal != 4 && typeOrdinal != 5 && typeOrdinal != 6 && typeOrdinal != 7) {
        delegate.setAttribute(o, key);
        return this;
      }
      // Array values are stored one element per indexed key
      if (o instanceof List) {
        final List list = (List)o;
        // An empty list is stored as an empty string under the bare key, so the key still appears.
        if (list.isEmpty()) {
          delegate.setAttribute("", key);
          return this;
        }
        for (int i = 0; i < list.size(); i++) {
          // For example, key tags with [a, b] stores tags.0 = a and tags.1 = b.
          final String indexedKey = key + "." + i;
          delegate.setAttribute(list.get(i), indexedKey);
        }
      }
    }
    return this;
  }
  
  @Override
  public void end() {
    // recording is cleared first, then SpanHooks.beforeFinish runs before finish. endWithTimestamp
    // keeps the same order.
    this.recording = false;
    final TracerSpan delegate = this.delegate;
    SpanHooks.beforeFinish(delegate);
    delegate.finish();
  }
  
  @Override
  public TelemetrySpan recordException(final Throwable exception, final SortedEntryMap additionalAttributes) {
    // Tags are set only when the delegate is a TracerSpanImpl. Other delegates, and a null
    // exception, leave the span unchanged.
    if (this.recording) {
      final TracerSpan delegate = this.delegate;
      TracerSpanImpl spanImpl;
      if (delegate instanceof TracerSpanImpl) {
        spanImpl = (TracerSpanImpl)delegate;
      }
      else {
        spanImpl = null;
      }
      if (spanImpl != null) {
        final SpanContextData spanContext = spanImpl.spanContext;
        if (exception != null) {
          // Only the exception's own message and its direct cause's message are compared, ignoring
          // case, so a deeper broken-pipe cause still gets a stack trace. error.message and
          // error.type are set in either case.
          final String message = exception.getMessage();
          // Broken-pipe errors are recorded without a stack trace
          if (!"broken pipe".equalsIgnoreCase(message)
              && (exception.getCause() == null || !"broken pipe".equalsIgnoreCase(exception.getCause().getMessage()))) {
            final StringWriter writer = new StringWriter();
            exception.printStackTrace(new PrintWriter(writer));
            spanContext.setTag("error.stack", writer.toString());
          }
          spanContext.setTag("error.message", message);
          spanContext.setTag("error.type", exception.getClass().getName());
        }
      }
    }
    return this;
  }
  
  @Override
  public TelemetrySpan setStatus(final String s) {
    // Only the first call while the status is UNSET takes effect, and later messages are dropped.
    // Any call marks the span as an error, whatever the text.
    if (this.recording && this.statusCode == StatusCode.UNSET) {
      this.statusCode = StatusCode.ERROR;
      final Boolean b = true;
      final TracerSpan delegate = this.delegate;
      delegate.setError(b);
      delegate.setErrorMessage(s);
    }
    return this;
  }
  
  @Override
  public void endWithTimestamp(long n) {
    this.recording = false;
    final TracerSpan delegate = this.delegate;
    SpanHooks.beforeFinish(delegate);
    // The timestamp is divided by 1000 and the remainder is dropped, so 1,500,999 becomes 1,500.
    delegate.finishAt(n / 1000L);
  }
  
  @Override
  public TelemetrySpan addEvent(final SortedEntryMap sortedEntryMap, final String s) {
    if (this.recording) {
      final HashMap m = new HashMap();
      // Entries with null values are skipped, and each key is taken from its TypedAttributeKey.
      for (final Map.Entry entry : (Set<Map.Entry>)sortedEntryMap.asMap().entrySet()) {
        final Object value = entry.getValue();
        if (value != null) {
          m.put(((TypedAttributeKey)entry.getKey()).key, value);
        }
      }
      // message is put last, so it replaces any attribute that is also named message.
      m.put("message", s);
      this.delegate.addEvent(m);
    }
    return this;
  }
  
  @Override
  public boolean isRecording() {
    return this.recording;
  }
}
