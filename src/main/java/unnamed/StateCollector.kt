/*
 * Pushes flow values into a ValueSetter, reading them as Boolean when kind is 0 and as image load
 * states for any other kind.
 */
package unnamed

import com.skydoves.landscapist.ImageLoadState
import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(
    private val state: ValueSetter,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> state.setValue(value as Boolean)
            else -> {
                val newState = value as ImageLoadState
                // Keep an already loaded image instead of going back to Loading.
                if (newState !is ImageLoadState.Loading || state.value !is ImageLoadState.Success) {
                    state.setValue(newState)
                }
            }
        }
    }
}
