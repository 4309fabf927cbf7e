/*
 * Receives a load result for a StateObserver and releases the work queued while it was pending. On
 * success it stores the metadata, builds a VariantHolder dispatcher from it and the DeviceQuirks
 * factory and checker, then drains the pending set and runs each queued task. Failures are
 * forwarded to DeviceQuirks.onLoadFailed instead.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class PendingRequestDispatcher extends ComposableWidgets {
    public final StateObserver holder;

    public PendingRequestDispatcher(StateObserver stateObserver) {
        this.holder = stateObserver;
    }

    @Override
    public final void onError(Throwable th) {
        ((DeviceQuirks) this.holder.listeners).onLoadFailed(th);
    }

    @Override
    public final void handleEvent(FieldMetadata fieldMetadata) {
        final StateObserver stateObserver = this.holder;
        stateObserver.stateHolder = fieldMetadata;
        FieldMetadata fieldMetadata2 = (FieldMetadata) stateObserver.stateHolder;
        DeviceQuirks deviceQuirks = (DeviceQuirks) stateObserver.listeners;
        // The dispatcher is built from the metadata just stored, so it must be created after
        // stateHolder is assigned.
        stateObserver.dispatcher = new VariantHolder(fieldMetadata2, deviceQuirks.factory, deviceQuirks.checker, Build.VERSION.SDK_INT >= 34 ? JsonErrors.platformDefaults() : JsonErrors.platformDefaults());
        final DeviceQuirks deviceQuirksListeners = (DeviceQuirks) stateObserver.listeners;
        PendingSet pendingSet = deviceQuirksListeners.pending;
        // The pending size only sizes the copy. The real contents are taken under the lock below.
        final ArrayList arrayList = new ArrayList(pendingSet.size);
        ((ReadWriteLock) deviceQuirksListeners.lock).writeLock().lock();
        try {
            // The load state change and the drain happen in one write-lock hold. Readers that take
            // the same lock see both changes together or neither.
            deviceQuirksListeners.loadState = 1;
            arrayList.addAll(pendingSet);
            pendingSet.clear();
        } finally {
            ((ReadWriteLock) deviceQuirksListeners.lock).writeLock().unlock();
        }
        // Tasks are started after the lock is released, on each pair's own executor, so queued
        // work never runs while the write lock is held.
        for (int i = 0; i < arrayList.size(); i++) {
            PairHolder pairHolder = (PairHolder) arrayList.get(i);
            pairHolder.second.execute(new PairTask(pairHolder));
        }
    }
}
