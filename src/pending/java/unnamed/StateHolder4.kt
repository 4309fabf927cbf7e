/*
 * Keeps the latest CombinedLoadStates, which starts as null, exposes it as a read-only StateFlow
 * and calls registered listeners after each stored change.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class StateHolder4 {

    private val mutableState = MutableStateFlow<CombinedLoadStates?>(value = null)

    val state: StateFlow<CombinedLoadStates?> = mutableState.asStateFlow()

    val listeners = ListenerCollection<(CombinedLoadStates) -> Unit>()

    /**
     * Retries compare-and-set until it succeeds, so transform may run several times and always
     * sees the newest value. An unchanged result returns without notifying listeners, and a null
     * result is stored without reaching any listener.
     */
    fun updateState(transform: (CombinedLoadStates?) -> CombinedLoadStates?) {
        do {
            val before = mutableState.value
            val after = transform(before)

            if (before == after) return
            if (mutableState.compareAndSet(expect = before, update = after)) {
                after?.let { newState -> listeners.forEach { listener -> listener(newState) } }
                return
            }
        } while (true)
    }
}
