/*
 * Forwards each long or double value, with its entry map and context, to every sink in the
 * listeners list, in list order.
 */
package unnamed;

import java.util.ArrayList;

public final class ListenerBroadcaster2 implements NumericValueSink {
    public final ArrayList listeners;

    public ListenerBroadcaster2(ArrayList listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void emitLong(long value, SortedEntryMap sortedEntryMap, OtelContext otel) {
        // A sink that throws stops delivery to the sinks after it.
        for (NumericValueSink sink : (ArrayList<NumericValueSink>) this.listeners) {
            sink.emitLong(value, sortedEntryMap, otel);
        }
    }

    @Override
    public final void emitDouble(double value, SortedEntryMap sortedEntryMap, OtelContext otel) {
        for (NumericValueSink sink : (ArrayList<NumericValueSink>) this.listeners) {
            sink.emitDouble(value, sortedEntryMap, otel);
        }
    }
}
