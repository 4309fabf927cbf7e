/*
 * Keeps, per RouteKey, a list of weakly referenced AnimatedFrames with their attributes and
 * timestamps, newest first. register inserts or replaces an entry and then calls purgeStale. On
 * every eleventh call, purgeStale walks all lists, removes entries whose referent is gone and
 * drops emptied keys.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class WeakReferenceCache {
    public LinkedHashMap cache;
    /**
     * Counts purgeStale calls from 0 to 10; the call that finds 10 resets it and sweeps, so a
     * fresh instance sweeps on its 11th call.
     */
    public int accessCount;

    // Periodically drops entries whose references have been cleared.
    public void purgeStale() {
        int i = this.accessCount;
        this.accessCount = i + 1;
        if (i >= 10) {
            this.accessCount = 0;
            Iterator it = this.cache.values().iterator();
            while (it.hasNext()) {
                ArrayList arrayList = (ArrayList) it.next();
                // A list of zero or one entry is removed outright when it is empty or its single
                // referent is gone.
                if (arrayList.size() <= 1) {
                    WeakEntry weakEntry = (WeakEntry) CollectionsKt.firstOrNull(arrayList);
                    if ((weakEntry != null ? (AnimatedFrames) weakEntry.reference.get() : null) == null) {
                        it.remove();
                    }
                } else {
                    int size = arrayList.size();
                    int i3 = 0;
                    for (int i2 = 0; i2 < size; i2++) {
                        // Subtracting the removal count keeps the index on the next unvisited
                        // entry after earlier removals have shifted the list left.
                        int index = i2 - i3;
                        if (((WeakEntry) arrayList.get(index)).reference.get() == null) {
                            arrayList.remove(index);
                            i3++;
                        }
                    }
                    if (arrayList.isEmpty()) {
                        it.remove();
                    }
                }
            }
        }
    }

    public final void register(RouteKey routeKey, AnimatedFrames animatedFrames, Map attributes, long timestamp) {
        LinkedHashMap cache = this.cache;
        ArrayList weakEntryCandidates = (ArrayList) cache.get(routeKey);
        if (weakEntryCandidates == null) {
            ArrayList createdArrayList = new ArrayList();
            cache.put(routeKey, createdArrayList);
            weakEntryCandidates = createdArrayList;
        }
        WeakEntry reference = new WeakEntry(new WeakReference(animatedFrames), attributes, timestamp);
        // Entries stay sorted by descending timestamp.
        if (!weakEntryCandidates.isEmpty()) {
            int size = weakEntryCandidates.size();
            for (int i = 0; i < size; i++) {
                WeakEntry existing = (WeakEntry) weakEntryCandidates.get(i);
                // Inserts before the first entry not newer than the new one. With timestamps 30,
                // 20, 10 and a new 20, the entry lands at index 1, or replaces the entry there if
                // it already holds the same frames.
                if (timestamp >= existing.timestamp) {
                    if (existing.reference.get() == animatedFrames) {
                        weakEntryCandidates.set(i, reference);
                    } else {
                        weakEntryCandidates.add(i, reference);
                    }
                    break;
                }
                if (i == size - 1) {
                    weakEntryCandidates.add(reference);
                }
            }
        } else {
            weakEntryCandidates.add(reference);
        }
        purgeStale();
    }
}
