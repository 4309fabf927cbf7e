/*
 * Versioned record holding one int count; copyFrom takes another record's count, and forkWithKey
 * copies it under a new long key.
 */
package unnamed;

public final class LongKeyedIntNode extends VersionedRecord {
    public int count;

    @Override
    public final void copyFrom(VersionedRecord record) {
        this.count = ((LongKeyedIntNode) record).count;
    }

    @Override
    public final VersionedRecord forkWithKey(long j) {
        return new LongKeyedIntNode(j, this.count);
    }

    public LongKeyedIntNode(long j, int i) {
        super(j);
        this.count = i;
    }
}
