/*
 * A snapshot layered over a parent, or over the global snapshot when there is no parent. It
 * combines its own read observer with the parent's and reports no write observer. Identity,
 * validity, mutation policy, sync and overwrites are all handed to that delegate. Disposal marks
 * this snapshot and, optionally, its parent, and nested snapshots taken from it inherit the
 * combined observer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NestedSnapshot extends ReadObserverState {
    public final long id;
    public final ReadObserverState parent;
    public final boolean propagateDispose;
    public Function1 readObserver;
    public final boolean readOnly;

    public NestedSnapshot(ReadObserverState parent, Function1 observer, boolean readOnly, boolean propagateDispose) {
        super(0L, androidx.compose.runtime.snapshots.a.v);
        Function1 parentObserver;
        this.parent = parent;
        this.readOnly = readOnly;
        this.propagateDispose = propagateDispose;
        // With no parent, or a parent that reports no read observer, the global snapshot's
        // observer is merged instead.
        if (parent == null || (parentObserver = parent.getReadObserver()) == null) {
            parentObserver = SnapshotHelpers.GLOBAL_SNAPSHOT.readObserver;
        }
        this.readObserver = SnapshotHelpers.mergeReadObservers(observer, parentObserver, readOnly);
        // Records the id of the thread that built this snapshot.
        this.id = ThreadIds.currentThreadId();
    }

    public final ReadObserverState getDelegate() {
        ReadObserverState readObserverState = this.parent;
        if (readObserverState != null) {
            return readObserverState;
        }
        return SnapshotHelpers.GLOBAL_SNAPSHOT;
    }

    @Override
    public final void dispose() {
        // The parent is disposed only when propagateDispose was requested and a parent exists; the
        // global snapshot is not disposed here.
        this.disposed = true;
        if (this.propagateDispose) {
            ReadObserverState readObserverState = this.parent;
            if (readObserverState != null) {
                readObserverState.dispose();
            }
        }
    }

    @Override
    public final androidx.compose.runtime.snapshots.a getMutationPolicy() {
        return getDelegate().getMutationPolicy();
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final long getSnapshotId() {
        return getDelegate().getSnapshotId();
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final boolean isValid() {
        return getDelegate().isValid();
    }

    @Override
    public final void overwrite(StateHolder stateHolder) {
        getDelegate().overwrite(stateHolder);
    }

    @Override
    public final void reportUnsupportedAccess() {
        // Never returns normally: if throwUnsupported were to return, throw null raises a
        // NullPointerException.
        SnapshotErrors.throwUnsupported();
        throw null;
    }

    @Override
    public final void reportUnsupportedMerge() {
        SnapshotErrors.throwUnsupported();
        throw null;
    }

    @Override
    public final void sync() {
        getDelegate().sync();
    }

    @Override
    public final ReadObserverState takeNestedSnapshot(Function1 function1) {
        ReadObserverState wrapNestedSnapshot;
        Function1 mergeReadObservers = SnapshotHelpers.mergeReadObservers(function1, this.readObserver, true);
        // A read-only snapshot asks the delegate directly, passing the merged observer. Otherwise
        // it takes the delegate's nested snapshot with no observer and wraps it so the merged
        // observer applies.
        if (this.readOnly) {
            return getDelegate().takeNestedSnapshot(mergeReadObservers);
        }
        wrapNestedSnapshot = SnapshotHelpers.wrapNestedSnapshot(getDelegate().takeNestedSnapshot(null), mergeReadObservers, true);
        return wrapNestedSnapshot;
    }
}
