/*
 * Reusable holder of flags and two ItemPositionState values, handed out from a shared pool.
 */
package unnamed;

public final class PooledEntry {
    public static final ObjectPoolBase POOL = new ObjectPoolBase(20);
    public int flags;
    public ItemPositionState first;
    public ItemPositionState second;

    public static PooledEntry obtain() {
        // A new instance is created whenever the pool returns null.
        PooledEntry pooledEntry = (PooledEntry) POOL.acquire();
        return pooledEntry == null ? new PooledEntry() : pooledEntry;
    }
}
