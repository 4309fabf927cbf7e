/*
 * Wraps another MutableSnapshot, or the global null snapshot when none is given, and forwards
 * state queries and change recording to it while keeping its own merged read and write observers.
 * At construction, the passed observers are combined with the delegate's. Nested wrapObservers and
 * takeNestedReadSnapshot calls merge again. When writable is false, nested snapshots are created
 * on the delegate with no read observer and rewrapped so the merged read observer stays at this
 * level. Several setters and the apply and cleanup methods throw as unsupported.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChainedSnapshot extends MutableSnapshot {
    public final MutableSnapshot delegate;
    public final boolean writable;
    public final boolean disposeDelegate;
    public final long id;
    public Function1 readObserver;
    public Function1 writeObserver;

    public ChainedSnapshot(MutableSnapshot mutableSnapshot, Function1 function1, Function1 function12, boolean z, boolean z2) {
        // The super call receives observers that are already merged, and the fields copy them from
        // baseReadObserver and baseWriteObserver, so later merges start from the combined
        // functions.
        super(0L, androidx.compose.runtime.snapshots.a.v, readObserverFor(mutableSnapshot, function1, z), writeObserverFor(mutableSnapshot, function12));
        this.delegate = mutableSnapshot;
        this.writable = z;
        this.disposeDelegate = z2;
        this.readObserver = baseReadObserver;
        this.writeObserver = baseWriteObserver;
        this.id = UiHelpers6.currentThreadId();
    }

    private static Function1 readObserverFor(MutableSnapshot mutableSnapshot, Function1 function1, boolean z) {
        Function1 readObserverOverride;
        // Falls back to the null snapshot's base read observer when there is no delegate or it has
        // no override; the writable flag is passed through as mergeReadObservers' third argument.
        if (mutableSnapshot == null || (readObserverOverride = mutableSnapshot.getReadObserverOverride()) == null) {
            readObserverOverride = SnapshotKt2.nullSnapshot.baseReadObserver;
        }
        return SnapshotKt2.mergeReadObservers(function1, readObserverOverride, z);
    }

    private static Function1 writeObserverFor(MutableSnapshot mutableSnapshot, Function1 function1) {
        Function1 writeObserver;
        if (mutableSnapshot == null || (writeObserver = mutableSnapshot.getWriteObserver()) == null) {
            writeObserver = SnapshotKt2.nullSnapshot.baseWriteObserver;
        }
        return SnapshotKt2.mergeWriteObservers(function1, writeObserver);
    }

    @Override
    public final void setPendingModifications(MutableScatterMap mutableScatterMap) {
        ComposeUiUtils2.throwUnsupported();
        throw null;
    }

    /**
     * Every forwarding method goes through here, so a null delegate routes to
     * SnapshotKt2.nullSnapshot instead of causing a NullPointerException.
     */
    public final MutableSnapshot unwrapDelegate() {
        MutableSnapshot mutableSnapshot = this.delegate;
        return mutableSnapshot == null ? SnapshotKt2.nullSnapshot : mutableSnapshot;
    }

    @Override
    public final MutableSnapshot wrapObservers(Function1 function1, Function1 function12) {
        Function1 function1MergeReadObservers = SnapshotKt2.mergeReadObservers(function1, this.readObserver, true);
        Function1 function1MergeWriteObservers = SnapshotKt2.mergeWriteObservers(function12, this.writeObserver);
        // A writable wrapper collapses: the delegate itself is wrapped with the merged observers
        // and no new ChainedSnapshot is made. Otherwise the new wrapper is non-writable and owns
        // the nested delegate, because disposeDelegate is true.
        if (this.writable) {
            return unwrapDelegate().wrapObservers(function1MergeReadObservers, function1MergeWriteObservers);
        }
        return new ChainedSnapshot(unwrapDelegate().wrapObservers(null, function1MergeWriteObservers), function1MergeReadObservers, function1MergeWriteObservers, false, true);
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        // The delegate is disposed only when this wrapper owns it; a wrapper built with
        // disposeDelegate false leaves it open.
        if (!this.disposeDelegate || this.delegate == null) {
            return;
        }
        this.delegate.dispose();
    }

    @Override
    public final androidx.compose.runtime.snapshots.a getInvalid() {
        return unwrapDelegate().getInvalid();
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean hasPendingChanges() {
        return unwrapDelegate().hasPendingChanges();
    }

    @Override
    public final long getSnapshotId() {
        return unwrapDelegate().getSnapshotId();
    }

    @Override
    public final int getWriteCount() {
        return unwrapDelegate().getWriteCount();
    }

    @Override
    public final Function1 getWriteObserver() {
        return this.writeObserver;
    }

    @Override
    public final void applyPending() {
        ComposeUiUtils2.throwUnsupported();
        throw null;
    }

    @Override
    public final void cleanupNested() {
        ComposeUiUtils2.throwUnsupported();
        throw null;
    }

    @Override
    public final void recordChanges() {
        unwrapDelegate().recordChanges();
    }

    @Override
    public final void recordPrevious(NodeSource nodeSource) {
        unwrapDelegate().recordPrevious(nodeSource);
    }

    @Override
    public final void setParent(androidx.compose.runtime.snapshots.a aVar) {
        ComposeUiUtils2.throwUnsupported();
        throw null;
    }

    @Override
    public final void setPreviousId(long j) {
        ComposeUiUtils2.throwUnsupported();
        throw null;
    }

    @Override
    public final void setInvalid(int i) {
        unwrapDelegate().setInvalid(i);
    }

    @Override
    public final ReadObserverState takeNestedReadSnapshot(Function1 function1) {
        Function1 function1MergeReadObservers = SnapshotKt2.mergeReadObservers(function1, this.readObserver, true);
        // Same split as wrapObservers. When writable, the merged observer goes straight to the
        // delegate. Otherwise the delegate's nested read snapshot gets no observer, and
        // createReadSnapshot attaches the merged one.
        return this.writable ? unwrapDelegate().takeNestedReadSnapshot(function1MergeReadObservers) : SnapshotKt2.createReadSnapshot(unwrapDelegate().takeNestedReadSnapshot(null), function1MergeReadObservers, true);
    }

    @Override
    public final ComposeHelpers3 getPinnedIds() {
        return unwrapDelegate().getPinnedIds();
    }

    @Override
    public final MutableScatterMap getModifiedObjects() {
        return unwrapDelegate().getModifiedObjects();
    }

    /**
     * Returning the merged read observer as the override means a further ChainedSnapshot built on
     * this one picks it up in readObserverFor.
     */
    @Override
    public final Function1 getReadObserverOverride() {
        return this.readObserver;
    }
}
