/*
 * Int state backed by snapshot records. Reads take the record visible to the current snapshot
 * through readRecord, and writes go through latestRecord and writableRecord on the same chain.
 * bind replaces that chain and current exposes it. merge keeps the current record only when it
 * holds the same count as the applied one.
 */
package unnamed;

import kotlin.Unit;

public abstract class MutableIntStateImpl extends FlagHolder2 implements MutableIntValue, ValueHolder, ValueSetter {
    public LongKeyedIntNode state;

    public final int getIntValue() {
        return ((LongKeyedIntNode) SnapshotKt2.readRecord(this.state, this)).count;
    }

    public final void setIntValue(int value) {
        LongKeyedIntNode current = (LongKeyedIntNode) SnapshotKt2.latestRecord(this.state);
        // Writing the value already in the latest record does nothing and sends no notification.
        if (current.count != value) {
            LongKeyedIntNode record = this.state;
            ReadObserverState snapShotState;
            // The writable record is obtained and updated under SnapshotKt2.lock. notifyWrite is
            // called only after the lock is released.
            synchronized (SnapshotKt2.lock) {
                snapShotState = SnapshotKt2.currentSnapshot();
                ((LongKeyedIntNode) SnapshotKt2.writableRecord(record, this, snapShotState, current)).count = value;
                Unit unit = Unit.INSTANCE;
            }
            SnapshotKt2.notifyWrite(snapShotState, this);
            return;
        }
    }

    @Override
    public final BinaryPredicate getPolicy() {
        return UniversalAdapter.TYPE_STRUCTURAL_EQUALITY;
    }

    @Override
    public Object getValue() {
        return Integer.valueOf(this.getIntValue());
    }

    @Override
    public void setValue(Object value) {
        // Any Number is accepted and narrowed with intValue, so a Double 3.9 stores 3.
        this.setIntValue(((Number)value).intValue());
    }

    @Override
    public final String toString() {
        return "MutableIntState(value=" + ((LongKeyedIntNode)SnapshotKt2.latestRecord(this.state)).count + ")@" + hashCode();
    }

    @Override
    public final Snapshot current() {
        return state;
    }

    @Override
    public final Snapshot merge(Snapshot previous, Snapshot current, Snapshot applied) {
        LongKeyedIntNode intState = (LongKeyedIntNode) current;
        LongKeyedIntNode appliedState = (LongKeyedIntNode) applied;
        // When the counts differ, null is returned and no record is chosen.
        if (intState.count == appliedState.count) {
            return current;
        }
        return null;
    }

    @Override
    public final void bind(Snapshot value) {
        state = (LongKeyedIntNode) value;
    }
}
