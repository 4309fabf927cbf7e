package unnamed;

import java.util.Collection;

/**
 * Writes an object with a context into a KeyValueSink and exposes a collection of entries.
 */
public interface EventWriter {
    void write(OtelContext otelContext, Object obj, KeyValueSink keyValueSink);

    Collection entries();
}
