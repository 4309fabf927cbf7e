/*
 * A read-only nested snapshot that reports reads to onChanged, has no write observer, and throws
 * on any write, on apply and on validateAsRoot. Disposing it applies the parent it was created
 * under. Nested snapshots taken from it become siblings under that same parent and combine their
 * read observers with this one's.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends ReadObserverState {
    public final Function1 onChanged;
    public final ReadObserverState parent;

    public ReadOnlySnapshot(long id, androidx.compose.runtime.snapshots.a invalid,
                     Function1 onChanged, ReadObserverState parent) {
        super(id, invalid);
        this.onChanged = onChanged;
        this.parent = parent;
        // The parent must accept being a root. This class's own validateAsRoot always throws, so a
        // ReadOnlySnapshot cannot be the parent of another.
        parent.validateAsRoot();
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final Function1 getReadObserver() {
        return onChanged;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void checkWritable(NodeSource obj) {
        SocketClientInitializer globalSnapshot = SnapshotHelpers.globalSnapshot;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final void validateAsRoot() {
        RuntimeChecks.throwUnsupported();
        throw null;
    }

    @Override
    public final void dispose() {
        if (!disposed) {
            // If this snapshot's id no longer matches the parent's when it is disposed, a conflict
            // is reported before the parent is applied.
            if (id != parent.getId()) {
                reportConflict();
            }
            parent.apply();
            super.dispose();
        }
    }

    @Override
    public final void apply() {
        RuntimeChecks.throwUnsupported();
        throw null;
    }

    @Override
    public final void recordModified() {
        // NO-OP
    }

    @Override
    public final ReadObserverState takeNestedSnapshot(Function1 function1) {
        // The new snapshot keeps this snapshot's id and parent and observes reads through both the
        // given observer and this one's.
        Function1 combined = SnapshotHelpers.mergeReadObservers(function1, this.onChanged, true);
        return new ReadOnlySnapshot(id, invalid, combined, parent);
    }
}
