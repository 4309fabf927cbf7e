/*
 * Snapshot record holding a persistent map and a version. copyFrom takes both from another
 * VersionedRecord under a shared lock, while cloneWithId keeps the map but starts the version at
 * zero.
 */
package unnamed;

import kotlin.Unit;

public final class VersionedRecord extends Snapshot {
    public PersistentHashMap state;
    public int version;

    public VersionedRecord(long id, PersistentHashMap state) {
        super(id);
        this.state = state;
    }

    @Override
    public void copyFrom(Snapshot value) {
        value.getClass();
        // A snapshot that is not a VersionedRecord fails here with ClassCastException.
        VersionedRecord other = (VersionedRecord) value;

        synchronized (ComposeUiUtils2.lockObject) {
            this.state = other.state;
            this.version = other.version;
            Unit result = Unit.INSTANCE;
        }
    }

    @Override
    public Snapshot cloneWithId(long id) {
        return new VersionedRecord(id, this.state);
    }
}
