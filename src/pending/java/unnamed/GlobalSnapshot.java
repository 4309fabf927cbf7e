/*
 * A MutableSnapshot whose operations mostly go to the shared SnapshotUtils state rather than
 * acting on this object. withObservers and takeSnapshot build a callback from the given observers
 * and wrap it into a new snapshot. apply runs applyChanges while holding SnapshotUtils.lock, and
 * advanceGlobalSnapshot delegates directly. fail and abort go to ComposeUiUtils2.throwUnsupported,
 * and currentSnapshot always throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GlobalSnapshot extends MutableSnapshot {
    public GlobalSnapshot(long id, androidx.compose.runtime.snapshots.a invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }

    @Override
    public final MutableSnapshot withObservers(Function1 readObserver, Function1 writeObserver) {
        SwitchedFunction1 mergeObservers = new SwitchedFunction1(5, readObserver, writeObserver);
        return (MutableSnapshot) (SnapshotHandle) SnapshotUtils.wrapInSnapshot(new EventCallbackAdapter(9, mergeObservers));
    }

    @Override
    public final void apply() {
        // Holding the shared lock keeps applyChanges from running alongside other code that
        // synchronizes on the same lock.
        synchronized (SnapshotUtils.lock) {
            applyChanges();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void fail() {
        ComposeUiUtils2.throwUnsupported();
        // throw null ensures the method ends abruptly even if the helper were to return.
        throw null;
    }

    @Override
    public final void abort() {
        ComposeUiUtils2.throwUnsupported();
        throw null;
    }

    @Override
    public final void advanceGlobalSnapshot() {
        SnapshotUtils.advanceSnapshot();
    }

    @Override
    public final SnapshotHandle takeSnapshot(Function1 readObserver) {
        ValueMapper advance = new ValueMapper(2, readObserver);
        return (ReadOnlySnapshot) (SnapshotHandle) SnapshotUtils.wrapInSnapshot(new EventCallbackAdapter(9, advance));
    }

    @Override
    public final ComposeHelpers3 currentSnapshot() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }
}
