/*
 * Collects one round of metric snapshots for a single reader. It copies the registry's sources
 * under a lock. Then, for each source, it runs the registered callbacks if the source is enabled,
 * reads the storages kept for this reader, and keeps the non-empty snapshots, all stamped with one
 * shared timestamp. At the end the reader's lastTimestamp is set to that time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class MetricCollector {
    public final ViewModelLazy registry;
    public final MeterProviderSharedState timeSource;
    public final RegisteredReader context;

    public MetricCollector(ViewModelLazy registry, MeterProviderSharedState timeSource, RegisteredReader context) {
        this.registry = registry;
        this.timeSource = timeSource;
        this.context = context;
    }

    public final Collection collectMetrics() {
        ViewModelLazy registry = this.registry;
        Collection sources;
        synchronized (registry.lock) {
            // Copying under the lock means sources can register or leave while collection runs
            // without disturbing this loop.
            sources = Collections.unmodifiableCollection(new ArrayList<>((Set) registry.components));
        }
        ArrayList result = new ArrayList<>();
        long now = timeSource.clock.now();
        for (TickSource source : (Collection<TickSource>) sources) {
            RegisteredReader context = this.context;
            ArrayList callbacks;
            synchronized (source.callbackLock) {
                // The callbacks are copied first so they run outside callbackLock, though still
                // under collectLock.
                callbacks = new ArrayList<>(source.callbackRegistrations);
            }
            List collected;
            synchronized (source.collectLock) {
                if (source.enabled) {
                    for (CallbackEntry callback : (ArrayList<CallbackEntry>) callbacks) {
                        // Callbacks run before the storages are read, so anything they record is
                        // part of this same collection.
                        callback.invokeCallback(context);
                    }
                }
                MetricStore store = (MetricStore) source.readerStorages.get(context);
                // Every source must hold storage for this reader; a missing entry throws
                // NullPointerException.
                Objects.requireNonNull(store);
                Collection storages;
                synchronized (store.lock) {
                    storages = Collections.unmodifiableCollection(new ArrayList<>(store.storages.values()));
                }
                ArrayList data = new ArrayList<>(storages.size());
                for (MetricSource storage : (Collection<MetricSource>) storages) {
                    MetricSnapshot snapshot = storage.collect(source.sharedState.resource, source.scopeInfo, now);
                    if (!snapshot.isEmpty()) {
                        data.add(snapshot);
                    }
                }
                collected = Collections.unmodifiableList(data);
            }
            result.addAll(collected);
        }
        this.context.lastTimestamp = now;
        return Collections.unmodifiableCollection(result);
    }
}
