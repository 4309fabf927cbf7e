/*
 * Snapshot record holding one mutable long. create copies the current value under a new snapshot
 * id, and assign copies the value from another record, which must be a TimestampedLong or the cast
 * fails.
 */
package unnamed;

public final class TimestampedLong
extends Snapshot {
    public long value;

    public TimestampedLong(long snapshotId, long value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void assign(Snapshot snapshot) {
        snapshot.getClass();
        this.value = ((TimestampedLong) snapshot).value;
    }

    @Override
    public final Snapshot create(long snapshotId) {
        return new TimestampedLong(snapshotId, this.value);
    }
}
