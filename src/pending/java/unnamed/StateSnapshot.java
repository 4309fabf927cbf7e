/*
 * A snapshot record holding an owner, a version and a pending count; copyWithId starts a record
 * with only the owner, leaving both counters at 0.
 */
package unnamed;

import kotlin.Unit;

public final class StateSnapshot extends Snapshot {
    public SnapshotId owner;
    public int version;
    public int pendingCount;

    public StateSnapshot(long id, SnapshotId owner) {
        super(id);
        this.owner = owner;
    }

    @Override
    public final void copyFrom(Snapshot other) {
        synchronized (SnapshotLock.LOCK) {
            // Throws NullPointerException when other is null; after that, all three fields are
            // copied while SnapshotLock.LOCK is held.
            other.getClass();
            StateSnapshot src = (StateSnapshot) other;
            this.owner = src.owner;
            this.pendingCount = src.pendingCount;
            this.version = src.version;
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final Snapshot copyWithId(long newId) {
        return new StateSnapshot(newId, this.owner);
    }
}
