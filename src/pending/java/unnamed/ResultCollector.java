/*
 * Handles one key–histogram pair at a time. An active histogram is copied, stamped with the stored
 * timestamp and its key, and added to the shared results list. An inactive one has its key removed
 * from the store's entries map. One instance carries a single timestamp for all the pairs it
 * handles.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public final class ResultCollector implements BiConsumer {
    public final HistogramStore store;
    public final long timestamp;
    public final List results;

    public ResultCollector(HistogramStore store, long timestamp, ArrayList results) {
        this.store = store;
        this.timestamp = timestamp;
        this.results = results;
    }

    @Override
    public void accept(Object arg0, Object arg1) {
        BaseHistogramStore store = this.store;
        long timestamp = this.timestamp;
        List results = this.results;
        HistogramKey key = (HistogramKey) arg0;
        Histogram histogram = (Histogram) arg1;
        if (histogram.active) {
            // The copy keeps the histogram's state and takes the collector's timestamp, the key
            // and true.
            results.add(histogram.copy(histogram.state, timestamp, key, true));
        } else {
            // Only inactive histograms leave the store; active ones stay in entries as they are.
            store.entries.remove(key);
        }
    }
}
