/*
 * Guards copy-on-write updates of a SnapshotStateList. withRetry reads the current record's
 * counter and snapshot id under the shared lock, then runs a block against a builder taken from
 * that id. It commits only if the counter still matches, and reruns the block otherwise. tryCommit
 * is the compare-and-set step, while the other helpers read records or check indexes.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

object SnapshotLock {
    val lock: Any = Any()

    /**
     * Passes only when 0 <= index < size, so index 5 with size 5 throws.
     */
    fun checkIndex(index: Int, size: Int) {
        if (index >= 0 && index < size) {
            return
        }
        throw IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ")")
    }

    // Stores the new list only if no other write happened since `auth` was read.
    fun tryCommit(stateSnapshot: StateSnapshot, auth: Int, snapshotId: SnapshotId, force: Boolean): Boolean {
        val obj = lock
        var commit: Boolean
        synchronized(obj) {
            val current: Int = stateSnapshot.current
            if (current == auth) {
                stateSnapshot.snapshotId = snapshotId
                if (force) {
                    stateSnapshot.version++
                }
                // Advancing current makes any other writer still holding the old auth fail: with
                // auth 3 and current 3 this sets 4, so a second caller holding 3 gets false.
                stateSnapshot.current = current + 1
                commit = true
            } else {
                commit = false
            }
        }
        return commit
    }

    fun <T> firstRecord(list: SnapshotStateList<T>): StateSnapshot {
        return SnapshotRecords.readableRecord(list.c, list) as StateSnapshot
    }

    fun currentVersion(list: SnapshotStateList<*>): Int {
        return (SnapshotRecords.currentRecord(list.c) as StateSnapshot).version
    }

    // Runs the block on a copy of the list and retries until the result is committed.
    fun withRetry(list: SnapshotStateList<*>, block: (SnapshotBuilder) -> Boolean): Boolean {
        while (true) {
            var auth: Int
            var previous: SnapshotId?
            synchronized(lock) {
                val stateSnapshot = SnapshotRecords.currentRecord(list.c) as StateSnapshot
                auth = stateSnapshot.current
                previous = stateSnapshot.snapshotId
            }
            val takeSnapshot: SnapshotBuilder = previous!!.takeSnapshot()
            val result: Boolean = block.invoke(takeSnapshot)
            val id: SnapshotId = takeSnapshot.id()
            // An unchanged id means the block altered nothing, so the result returns without a
            // commit.
            if (id != previous) {
                val state = list.c
                var snapshot: SnapshotHandle
                var committed: Boolean
                synchronized(SnapshotRecords.lock) {
                    snapshot = SnapshotRecords.currentSnapshot()
                    committed = tryCommit(SnapshotRecords.writableRecord(state, list, snapshot) as StateSnapshot, auth, id, true)
                }
                SnapshotRecords.notifyWrite(snapshot, list)
                // Another write won the race, so the loop rereads the record and runs the block
                // again.
                if (!committed) {
                    continue
                }
            }
            return result
        }
    }
}
