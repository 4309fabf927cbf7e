/*
 * Broadcasts ActionBase events to whichever collectors are active, through one shared flow.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

// ─── SHARED EVENT FLOW ─────────────────────────────────────────────────────
/** Simple single-channel SharedFlow for broadcasting in-process events. */
class SharedEventFlow {
    /**
     * No replay, so events emitted with no collector are lost; beyond 16 buffered events the
     * oldest is dropped rather than suspending.
     */
    val events: MutableSharedFlow<ActionBase> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    suspend fun emit(value: ActionBase) {
        events.emit(value)
    }

    /**
     * Does not suspend; the boolean from tryEmit is discarded.
     */
    fun tryEmit(value: ActionBase) {
        events.tryEmit(value)
    }
}
