/*
 * Copies every value a flow emits into a Compose MutableState, so readers of that state recompose
 * with the latest emission; the collector keeps no other state.
 */
package unnamed

import android.os.Looper
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

internal class SetValueCollector<T_OR_NULL>(
    private val target: MutableState<T_OR_NULL>,
    private val mode: Int,
) : FlowCollector<T_OR_NULL> {
    override suspend fun emit(value: T_OR_NULL) {

        // Each branch, including else, assigns the value the same way, so mode does not change the
        // outcome.
        when (mode) {
            0 -> {
                target.value = value
            }
            1 -> {
                target.value = value
            }
            2 -> {
                target.value = value
            }
            3 -> {
                target.value = value
            }
            4 -> {
                target.value = value
            }
            5 -> {
                // Main-thread comparison; its result is not used
                Looper.getMainLooper() == Looper.myLooper()
                target.value = value
            }
            else -> {
                target.value = value
            }
        }
    }
}
