/*
 * Holds three fields whose meaning depends on the constructor. The single-long constructor makes
 * an LRU cache: backing is an access-ordered LinkedHashMap of SizedEntry, size sums entry sizes
 * and maxSize bounds it. The two-argument constructor feeds getRetryIntervalMillis and
 * getMaxDurationMillis instead. The TimeUnit constructor only stores values. A method meant for
 * another form fails when it casts backing.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SizeBoundedCache {
    public final Object backing;
    public final long maxSize;
    public long size;

    public SizeBoundedCache(long j) {
        // Access order moves each read or written key to the end, so iteration starts at the least
        // recently used entry, which trimToSize drops first.
        this.backing = new LinkedHashMap(100, 0.75f, true);
        this.maxSize = j;
    }

    public synchronized Object get(Object obj) {
        SizedEntry sizedEntry;
        sizedEntry = (SizedEntry) ((LinkedHashMap) this.backing).get(obj);
        return sizedEntry != null ? sizedEntry.value : null;
    }

    public int getRetryIntervalMillis() {
        if (!((androidx.camera.camera2.internal.h) this.backing).c()) {
            return 700;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        // In this form size holds the uptime of the first retry.
        if (this.size == -1) {
            this.size = uptimeMillis;
        }
        // For example, a first call at uptime 1,000,000 stores that value; a call 200,000 ms later
        // returns 2000, and one more than 300,000 ms later returns 4000.
        long j = uptimeMillis - this.size;
        if (j <= 120000) {
            return 1000;
        }
        return j <= 300000 ? 2000 : 4000;
    }

    /**
     * Each value counts as 1 unless a subclass overrides this, in which case maxSize limits the
     * entry count.
     */
    public int sizeOf(Object obj) {
        return 1;
    }

    public void entryRemoved(Object obj, Object obj2) {
    }

    public synchronized Object put(Object obj, Object obj2) {
        int sizeOf = sizeOf(obj2);
        // A value as large as maxSize is not stored: entryRemoved is told of it, any existing
        // entry for the key stays, and null is returned.
        if (sizeOf >= this.maxSize) {
            entryRemoved(obj, obj2);
            return null;
        }
        if (obj2 != null) {
            this.size += sizeOf;
        }
        SizedEntry sizedEntry = (SizedEntry) ((LinkedHashMap) this.backing).put(obj, obj2 == null ? null : new SizedEntry(obj2, sizeOf));
        if (sizedEntry != null) {
            // The replaced entry's size is taken back out, and entryRemoved runs only when the old
            // value differs from the new one.
            this.size -= sizedEntry.size;
            if (!sizedEntry.value.equals(obj2)) {
                entryRemoved(obj, sizedEntry.value);
            }
        }
        trimToSize(this.maxSize);
        return sizedEntry != null ? sizedEntry.value : null;
    }

    public synchronized void trimToSize(long j) {
        while (this.size > j) {
            Iterator it = ((LinkedHashMap) this.backing).entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            SizedEntry sizedEntry = (SizedEntry) entry.getValue();
            this.size -= sizedEntry.size;
            Object key = entry.getKey();
            it.remove();
            entryRemoved(key, sizedEntry.value);
        }
    }

    public int getMaxDurationMillis() {
        if (!((androidx.camera.camera2.internal.h) this.backing).c()) {
            long j = this.maxSize;
            if (j > 0) {
                // A positive maxSize caps the result; for example, 5000 gives 5000 and 20000 gives
                // 10000, while zero or less gives the ceiling.
                return Math.min((int) j, 10000);
            }
            return 10000;
        }
        long j2 = this.maxSize;
        if (j2 > 0) {
            return Math.min((int) j2, 1800000);
        }
        return 1800000;
    }

    public SizeBoundedCache(androidx.camera.camera2.internal.h hVar, long j) {
        this.backing = hVar;
        this.size = -1L;
        this.maxSize = j;
    }

    public SizeBoundedCache(long j, long j2, TimeUnit timeUnit) {
        this.maxSize = j;
        this.size = j2;
        this.backing = timeUnit;
    }
}
