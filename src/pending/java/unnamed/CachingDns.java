/*
 * Resolves hostnames through the system resolver and keeps each result per hostname for 30
 * minutes, measured with System.nanoTime. A hit inside that window rotates the cached address list
 * by one and returns a copy, so successive callers get the addresses in round-robin order. An
 * expired, empty or absent entry is replaced by a fresh lookup. The cache map and each address
 * list are guarded by locking on that object.
 */
package unnamed;

import java.net.InetAddress;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import okhttp3.Dns;

public final class CachingDns implements Dns {
    public static final long CACHE_TTL;
    public final Dns delegate;
    public final UiComposables clock;
    /**
     * Maps a hostname to its CachedDnsEntry; entries are overwritten on refresh but never removed.
     */
    public final LinkedHashMap cache = new LinkedHashMap();
    public final long ttl = CACHE_TTL;

    static {
        Duration.Companion companion = Duration.Companion;
        CACHE_TTL = DurationKt.toDuration(30, DurationUnit.MINUTES);
    }

    public CachingDns(UiComposables clock) {
        this.delegate = Dns.SYSTEM;
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.clock = clock;
    }

    @Override
    public final List lookup(String str) {
        Intrinsics.checkNotNullParameter(str, "hostname");
        LinkedHashMap linkedHashMap = this.cache;
        CachedDnsEntry cachedDnsEntry;
        synchronized (linkedHashMap) {
            cachedDnsEntry = (CachedDnsEntry) linkedHashMap.get(str);
        }
        if (cachedDnsEntry != null) {
            // The age is taken from System.nanoTime directly; clock is referenced here, but no
            // time is read from it.
            this.clock.getClass();
            long nanoTime = System.nanoTime() - cachedDnsEntry.createdAt;
            Duration.Companion companion = Duration.Companion;
            // An entry is fresh only while its age is strictly below ttl, so an entry exactly 30
            // minutes old is looked up again.
            if (Duration.compareTo_LRDsOJo(DurationKt.toDuration(nanoTime, DurationUnit.NANOSECONDS), this.ttl) < 0) {
                List list = cachedDnsEntry.addresses;
                if (!list.isEmpty()) {
                    // rotate the cached addresses so callers spread over them
                    synchronized (list) {
                        InetAddress inetAddress = (InetAddress) CollectionsKt.removeFirstOrNull(list);
                        if (inetAddress != null) {
                            list.add(inetAddress);
                        }
                    }
                    // Callers get a copy taken under the list lock, so later rotations do not
                    // change a list they already hold. Example: a cached [a, b, c] is returned as
                    // [b, c, a], and the next call returns [c, a, b].
                    List list2 = cachedDnsEntry.addresses;
                    List snapshot;
                    synchronized (list2) {
                        snapshot = CollectionsKt.toList(list2);
                    }
                    return snapshot;
                }
            }
        }
        // If the delegate throws, the exception reaches the caller and nothing is cached. Two
        // threads that miss at once both query the delegate, and the later put wins.
        List lookup = this.delegate.lookup(str);
        // The cache keeps its own mutable copy, so rotation never alters the list returned to this
        // caller.
        List mutableList = CollectionsKt.toMutableList((Collection) lookup);
        this.clock.getClass();
        CachedDnsEntry freshEntry = new CachedDnsEntry(System.nanoTime(), str, mutableList);
        synchronized (linkedHashMap) {
            linkedHashMap.put(str, freshEntry);
        }
        List result;
        synchronized (lookup) {
            result = CollectionsKt.toList(lookup);
        }
        return result;
    }
}
