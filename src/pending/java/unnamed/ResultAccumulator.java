/*
 * Collects per-key snapshots over the from-to interval into a caller's collection, with mode
 * choosing the form: mode 0 reads histograms into a Map under each key, and mode 1 reads enabled
 * counter holders into a List.
 */
package unnamed;

import io.opentelemetry.sdk.common.export.MemoryMode;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

public final class ResultAccumulator implements BiConsumer {
    public final long to;
    public final long from;
    /**
     * Cast to RecordPool in mode 0 and to ResultOwner otherwise, so owner and target must match
     * the mode or accept throws ClassCastException.
     */
    public final MetricsRecorder owner;
    public final Object target;
    public final int mode;

    public ResultAccumulator(MetricsRecorder owner, long from, long to, Object target, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.from = from;
        this.to = to;
        this.target = target;
    }

    @Override
    public final void accept(Object o1, Object o2) {
        switch (mode) {
            case 0:
                {
                    RecordPool pool = (RecordPool) this.owner;
                    long from = this.from;
                    long to = this.to;
                    Map result = (Map) this.target;
                    SortedEntryMap key = (SortedEntryMap) o1;
                    TimedAttributed record = ((AbstractHistogram) o2).snapshot(from, to, key, true);
                    // In REUSABLE_DATA mode the snapshot is copied into a record taken from the
                    // pool, and that pooled record is stored instead.
                    if (pool.memoryMode == MemoryMode.REUSABLE_DATA) {
                        TimedAttributed reusableRecord = (TimedAttributed) pool.pool.get();
                        pool.copier.copy(record, reusableRecord);
                        record = reusableRecord;
                    }
                    result.put(key, record);
                    return;
                }
            default:
                {
                    ResultOwner owner = (ResultOwner) this.owner;
                    long from2 = this.from;
                    long to2 = this.to;
                    List result2 = (List) this.target;
                    SortedEntryMap key2 = (SortedEntryMap) o1;
                    CounterHolder2 counterHolder = (CounterHolder2) o2;
                    counterHolder.getClass();
                    // Disabled holders add nothing and are not offered back to the pool.
                    if (counterHolder.source.enabled) {
                        TimedAttributed record = counterHolder.source.snapshot(from2, to2, key2, true);
                        // In IMMUTABLE_DATA mode the holder is offered back to owner.pool after
                        // its snapshot is taken; a null snapshot is then not added.
                        if (owner.memoryMode == MemoryMode.IMMUTABLE_DATA) {
                            owner.pool.offer(counterHolder);
                        }
                        if (record != null) {
                            result2.add(record);
                        }
                    }
                    return;
                }
        }
    }
}
