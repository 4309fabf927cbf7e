/*
 * BiConsumer that routes its second argument into one of two buffers of a RecordPool. When kind is
 * 0 it adds a TimedAttributed to timedBuffer; any other kind adds an AbstractHistogram to
 * histogramBuffer. The first argument is cast to SortedEntryMap and otherwise unused.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class EventConsumer implements BiConsumer {
    public final int kind;
    public final RecordPool owner;

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.kind;
        RecordPool recordPool = this.owner;
        SortedEntryMap sortedEntryMap = (SortedEntryMap) obj;
        switch (i) {
            case 0:
                TimedAttributed timedAttributed = (TimedAttributed) obj2;
                recordPool.timedBuffer.add(timedAttributed);
                return;
            default:
                AbstractHistogram abstractHistogram = (AbstractHistogram) obj2;
                recordPool.histogramBuffer.add(abstractHistogram);
                return;
        }
    }

    public EventConsumer(RecordPool recordPool, int i) {
        this.kind = i;
        this.owner = recordPool;
    }
}
