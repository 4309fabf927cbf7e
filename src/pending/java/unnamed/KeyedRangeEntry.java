/*
 * TraceThreadRecord subtype that adds nothing and passes all four constructor arguments through
 * unchanged.
 */
package unnamed;

public final class KeyedRangeEntry extends TraceThreadRecord {
    public KeyedRangeEntry(long start, long end, String name, TraceRecorder traceRecorder) {
        super(start, end, name, traceRecorder);
    }
}
