/*
 * A cache entry node that is linked into two doubly linked lists at once, one in access order and
 * one in write order. It also carries access, expiry, write and variable timestamps. Its getters
 * and setters implement CacheNodeBase's link and time accessors. Each link setter rejects null
 * through getClass, so these setters can only replace a link with another node and cannot clear
 * it.
 */
package unnamed;

public final class CacheEntryNode extends CacheNodeBase {
    public ListLink nextInAccessOrder;
    public ListLink nextInWriteOrder;
    public ListLink previousInAccessOrder;
    public ListLink previousInWriteOrder;
    /**
     * accessTime and expiryTime are volatile and are seen across threads without locking.
     * writeTime and variableTime are plain fields, so callers must make their changes visible
     * across threads themselves.
     */
    public volatile long accessTime;
    public volatile long expiryTime;
    public long variableTime;
    public long writeTime;

    @Override
    public final ListLink getNextInAccessOrder() {
        return nextInAccessOrder;
    }

    @Override
    public final ListLink getPreviousInAccessOrder() {
        return previousInAccessOrder;
    }

    @Override
    public final void setNextInAccessOrder(ListLink nextEntry) {
        nextEntry.getClass();
        nextInAccessOrder = nextEntry;
    }

    @Override
    public final ListLink getNextInWriteOrder() {
        return nextInWriteOrder;
    }

    @Override
    public final ListLink getPreviousInWriteOrder() {
        return previousInWriteOrder;
    }

    @Override
    public final void setPreviousInWriteOrder(ListLink previousEntry) {
        previousEntry.getClass();
        previousInWriteOrder = previousEntry;
    }

    @Override
    public final long getWriteTime() {
        return writeTime;
    }

    @Override
    public final void setVariableTime(long time) {
        variableTime = time;
    }

    @Override
    public final long getVariableTime() {
        return variableTime;
    }

    @Override
    public final void setWriteTime(long time) {
        writeTime = time;
    }

    @Override
    public final void setNextInWriteOrder(ListLink nextEntry) {
        nextEntry.getClass();
        nextInWriteOrder = nextEntry;
    }

    @Override
    public final void setPreviousInAccessOrder(ListLink previousEntry) {
        previousEntry.getClass();
        previousInAccessOrder = previousEntry;
    }

    /**
     * The key, hash and chained next node go to the base class, while the list links start null
     * and the times start at zero.
     */
    public CacheEntryNode(Object key, int hash, ListLink next) {
        super(key, hash, next);
    }
}
