/*
 * Nested writable snapshot tied to a parent. Construction registers it as an active child of the
 * parent, and dispose or a successful apply unregisters it exactly once. Applying first checks
 * that the parent is still open and computes optimistic merges outside the lock. Under the global
 * snapshot lock it then applies the child's changes against the parent's id and invalid set. On
 * success the parent takes over the modified set, the child's id and previous ids, its pin handle
 * and its pinned snapshots, and the child is marked applied.
 */
package unnamed

/**
 * Snapshot opened inside a parent [WritableSnapshot]; applying it merges its state into the parent.
 */
public class ChildMutableSnapshot(
    id: Long,
    invalid: androidx.compose.runtime.snapshots.a,
    specifiedReadObserver: ((Any) -> Unit)?,
    specifiedWriteObserver: ((Any) -> Unit)?,
    val parentState: WritableSnapshot
) : WritableSnapshot(
    id,
    invalid,
    specifiedReadObserver,
    specifiedWriteObserver
) {
    /**
     * Guards onNestedDeactivated so it runs at most once, whether dispose or applySnapshot comes
     * first.
     */
    var released = false

    init {
        parentState.onNestedActivated()
    }

    override fun dispose() {
        if (!disposed) {
            super.dispose()
            if (!released) {
                released = true
                parentState.onNestedDeactivated()
            }
        }
    }

    override fun applySnapshot(): ApplyResult {
        val parent = parentState
        if (parent.applied || parent.disposed) {
            return ApplyFailure(this)
        }

        val modified = this.modified
        val previousId = this.id
        // Merges are computed before taking the lock and stay null when nothing was modified.
        val optimisticMerges = modified?.let { SnapshotUtils.optimisticMerges(parent.snapshotId(), this, this.parentState.invalid()) }
        synchronized(SnapshotUtils.lock) {
            SnapshotUtils.validateOpen(this)
            // With no changes the snapshot is only closed under the lock; the parent bookkeeping
            // below still runs.
            if (modified != null && modified.size != 0) {
                val result =
                    applyModified(this.parentState.snapshotId(), modified, optimisticMerges, this.parentState.invalid())

                // Any result other than success is returned as is
                if (result != SnapshotResults.SUCCESS) return result

                val parentSnapshot = this.parentState.modifiedOrNull()
                // If the parent already tracks changes, the child's set is merged into it;
                // otherwise the child's set itself is handed over and this.modified is cleared, so
                // only the parent holds it.
                if (parentSnapshot != null) parentSnapshot.addAll(modified)
                else {
                    this.parentState.setModified(modified)
                    this.modified = null
                }
            } else closeLocked()

            // Mark this snapshot and all preceding nested mutable snapshots as complete
            val parentId = this.parentState.snapshotId()
            // The parent advances only when its id is lower than the child's; for example, parent
            // 5 and child 7 triggers advance.
            if (parentId < previousId) {
                this.parentState.advance()
            }
            this.parentState.setInvalid(this.parentState.invalid().b(previousId).a(this.previousIds))
            this.parentState.recordPrevious(previousId)

            // Hand the pinning handle, previous ids and pinned snapshots over to the parent
            val nestedId = pinHandle
            // Resetting to -1 moves the pin handle to the parent instead of leaving it owned by
            // both.
            pinHandle = -1
            if (nestedId >= 0)  {
                parentState.pinnedSnapshots += (nestedId)
            }
            parent.previousIds = parent.previousIds.d(this.previousIds)

            if (pinnedSnapshots.isNotEmpty()) {
                val pinned = pinnedSnapshots
                parent.pinnedSnapshots =
                    if (parent.pinnedSnapshots.isNotEmpty()) parent.pinnedSnapshots + pinned else pinned
            }
        }
         // Set only after all parent state was updated; failures returned earlier leave applied
         // false and the child still registered.
         this.applied = true
        if (!released) {
            released = true
            parentState.onNestedDeactivated()
        }
        // The parent snapshot was successful, return success for this snapshot
        return SnapshotResults.SUCCESS
    }
}
