/*
 * Runs a suspending block while recording every state object written in the global snapshot, then
 * hands the recorded set to onApplied after the block finishes or throws.
 */
package com.telmelia.traceable.circuit

import androidx.compose.runtime.snapshots.Snapshot
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.coroutineScope

class TraceableStateRegistry {
    val states = mutableMapOf<Any, Any?>()

    suspend fun <R> observeSnapshot(
        onApplied: (Set<Any>) -> Any?,
        block: suspend () -> R
    ): R {
        val lock = ReentrantLock()
        val changedStates = mutableSetOf<Any>()

        val observer = Snapshot.registerGlobalWriteObserver {
            // Each written object also goes into the shared states map, keyed by itself, and stays
            // there across calls.
            synchronized(states) { states[it] = it }
            lock.withLock {
                changedStates.add(it)
            }
        }

        val result = try {
            coroutineScope { block() }
        } finally {
            Snapshot.sendApplyNotifications()
            observer.dispose()
            lock.withLock {
                // The callback is skipped when nothing was written, and runs under the lock.
                if (changedStates.isNotEmpty()) {
                    onApplied(changedStates)
                }
            }
        }

        return result
    }
}
