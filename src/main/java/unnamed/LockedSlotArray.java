/*
 * Holds per-slot timestamps and flags in two parallel arrays of the same length, together with two
 * separate ReentrantLocks and the volatile closed and released flags.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedSlotArray {
    public final long[] timestamps;
    public final boolean[] flags;
    public final ReentrantLock writeLock;

    public final ReentrantLock lock = new ReentrantLock();

    public volatile boolean closed;

    public volatile boolean released;

    public LockedSlotArray(int slotCount) {
        this.timestamps = new long[slotCount];
        this.flags = new boolean[slotCount];
        this.writeLock = new ReentrantLock();
    }
}
