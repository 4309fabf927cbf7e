/*
 * Snapshot record that holds one value. newAtTime creates a fresh record with the same value under
 * the current snapshot's id. copyFrom takes the value from another record, which must also be a
 * ClockedPayloadNode or the cast throws.
 */
package unnamed;

public final class ClockedPayloadNode extends Snapshot {

    public Object value;

    @Override
    public final Snapshot newAtTime(long j) {
        return new ClockedPayloadNode(SnapshotKt2.currentSnapshot().getId(), this.value);
    }

    public ClockedPayloadNode(long j, Object obj) {
        super(j);
        this.value = obj;
    }

    @Override
    public final void copyFrom(Snapshot snapshot) {
        snapshot.getClass();
        this.value = ((ClockedPayloadNode) snapshot).value;
    }
}
