/*
 * BiConsumer that merges each incoming (metric key, record) pair with any pending record the
 * owning RecordPool holds for that key, then appends the result to outputs. The pending entry is
 * removed as it is read, so a second call for the same key finds nothing pending. In REUSABLE_DATA
 * memory mode, data is copied into a pooled record or merged into the pending one in place. In any
 * other mode, the incoming record is used as is or combined into a new result.
 */
package unnamed;

import io.opentelemetry.sdk.common.export.MemoryMode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public final class RecordMerger implements BiConsumer {
    public final RecordPool owner;
    public final List outputs;

    public RecordMerger(RecordPool owner, ArrayList outputs) {
        this.owner = owner;
        this.outputs = outputs;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        SortedEntryMap metricKey = (SortedEntryMap) obj;
        TimedAttributed newData = (TimedAttributed) obj2;
        RecordPool recordPool = this.owner;
        RecordCombiner recordCombiner = recordPool.combiner;
        TimedAttributed timedAttributed = (TimedAttributed) recordPool.pending.remove(metricKey);
        MemoryMode memoryMode = recordPool.memoryMode;
        MemoryMode memoryMode2 = MemoryMode.REUSABLE_DATA;
        if (timedAttributed == null) {
            if (memoryMode == memoryMode2) {
                TimedAttributed timedAttributed2 = (TimedAttributed) recordPool.reusableRecords.obtain();
                recordCombiner.copy(newData, timedAttributed2);
                timedAttributed = timedAttributed2;
            } else {
                timedAttributed = newData;
            }
        } else if (memoryMode == memoryMode2) {
            recordCombiner.mergeInto(timedAttributed, newData);
        } else {
            timedAttributed = recordCombiner.combine(timedAttributed, newData);
        }
        this.outputs.add(timedAttributed);
    }
}
