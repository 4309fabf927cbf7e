/*
 * A float-valued state whose value lives in a chain of FloatStateEntry records headed by
 * firstRecord, read and written through ApiExecutor against the current snapshot. Writes take
 * ApiExecutor.lock to get a writable record and send their notification after releasing it. merge
 * accepts concurrent changes only when both sides hold the same float.
 */
package unnamed;

import kotlin.Unit;

public abstract class MutableFloatStateImpl extends FlagHolder2 implements StateRecordOwner, ValueSetter, ValueProvider8 {
    public FloatStateEntry firstRecord;

    @Override
    public final void bind(StateEntry record) {
        firstRecord = (FloatStateEntry) record;
    }

    @Override
    public final StateEntry current() {
        return firstRecord;
    }

    @Override
    public final StateEntry merge(StateEntry previous, StateEntry current, StateEntry applied) {
        FloatStateEntry currentEntry = (FloatStateEntry) current;
        FloatStateEntry appliedEntry = (FloatStateEntry) applied;
        // Floats are compared with ==, so a NaN on either side never matches and is not merged,
        // while 0.0 and -0.0 count as equal.
        if (currentEntry.value == appliedEntry.value) {
            return current;
        }
        return null;
    }

    @Override
    public final BinaryPredicate getMutationPolicy() {
        return ActivityStatusMapper.STRUCTURAL_EQUALITY;
    }

    @Override
    public Object getValue() {
        return getFloatValue();
    }

    public final float getFloatValue() {
        return ((FloatStateEntry) ApiExecutor.readable(firstRecord, this)).value;
    }

    public final void setFloatValue(float value) {
        FloatStateEntry currentEntry = (FloatStateEntry) ApiExecutor.current(this.firstRecord);
        // Writing the same value returns early without taking the lock or notifying; NaN always
        // differs from itself, so it is always written.
        if (currentEntry.value == value) {
            return;
        }
        FloatStateEntry firstRecord = this.firstRecord;
        ReadObserverState snapshot;
        synchronized (ApiExecutor.lock) {
            snapshot = ApiExecutor.currentSnapshot();
            ((FloatStateEntry) ApiExecutor.overwritable(firstRecord, this, snapshot, currentEntry)).value = value;
            Unit unit = Unit.INSTANCE;
        }
        // The notification runs after the synchronized block, so observers are called without
        // holding ApiExecutor.lock.
        ApiExecutor.notifyWrite(snapshot, this);
    }

    @Override
    public void setValue(Object o) {
        // Any Number is narrowed to float, so a double such as 0.1 is rounded to the nearest
        // float.
        setFloatValue(((Number) o).floatValue());
    }

    @Override
    public final String toString() {
        return "MutableFloatState(value=" + ((FloatStateEntry) ApiExecutor.current(firstRecord)).value + ")@" + hashCode();
    }
}
