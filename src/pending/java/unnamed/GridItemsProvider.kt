/*
 * Schedules a prefetch for each item of one grid line and returns the handles, reading the line
 * layout without recording snapshot reads.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.b
import androidx.compose.ui.util.fastForEach

class GridItemsProvider(val state: b) {

    /**
     * Schedules a prefetch for each item in the line at the given [lineIndex]
     * and returns the resulting handles.
     */
    fun getItemsForLine(lineIndex: Int): ArrayList<PrecomposedSlotHandle> {
        val items = ArrayList<PrecomposedSlotHandle>()
        // Reading inside withoutReadObservation means the caller is not subscribed to changes in
        // the state read here.
        Snapshot.withoutReadObservation {
            val sortOrder = if (state.b) state.c else state.e.value
            // When no value is available, nothing is scheduled and an empty list is returned.
            if (sortOrder != null) {
                var completedCount = 1
                val currentFirstInLine = sortOrder.lineItemsLookup.invoke(lineIndex)
                currentFirstInLine.fastForEach { (index, constraints) ->
                    val handle = state.o.schedulePrefetch(
                        index,
                        constraints.value,
                        false
                    ) {
                        completedCount++
                    }
                    // Handles are added in the order that the line lookup lists its items.
                    items.add(handle)
                }
            }
        }
        return items
    }
}
