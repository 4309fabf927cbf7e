/*
 * Broadcasts value-less signals: emitUnit pushes Unit without suspending, and every current
 * collector of eventFlow receives it.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class UnitEventChannel {
    private val events = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val eventFlow: SharedFlow<Unit> = events.asSharedFlow()

    // Function to trigger the flow's emission
    fun emitUnit() {
        // Never fails: with DROP_OLDEST a full buffer discards its oldest signal.
        events.tryEmit(Unit)
    }
}
