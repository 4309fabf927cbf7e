/*
 * Builds a LazyItemProvider2 for one index from a LazyListState. It reads the measured page from
 * the state's delegate while snapshot read observation is suspended. It then calls q.a on the
 * delegate with the index, the page's measureData, d, and a new ConfigDispatcher holding the index
 * and page.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface LazyItemProviderFactory {

    static LazyItemProvider2 provideItems(LazyListState state, int index) {
        androidx.compose.foundation.lazy.b lazy = state.delegate;
        // Read the measured state without registering a snapshot read
        Snapshot previous = SnapshotKt.getCurrentSnapshot();
        Function1 readObserver = previous != null ? previous.getReadObserver() : null;
        Snapshot nonObservable = SnapshotKt.makeCurrentNonObservable(previous);
        LazyMeasuredPage result;
        try {
            result = (LazyMeasuredPage) ((MutableState2) lazy.f_2).getValue();
        } finally {
            // Restoring in finally puts back the previous snapshot and read observer even if
            // getValue or the cast throws.
            SnapshotKt.restoreNonObservable(previous, nonObservable, readObserver);
        }
        // The page read above is passed both as measureData and inside the ConfigDispatcher, so
        // both see the same measured state.
        return lazy.q.a(index, result.measureData, lazy.d, new ConfigDispatcher(index, result));
    }
}
