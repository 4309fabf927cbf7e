/*
 * Tracks page UI actions in a caller-owned list and, after each one, publishes through the setter
 * whether that list is non-empty.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class EmptyStateCollector(
    private val items: ArrayList<Any>,
    private val hasItemsState: ValueSetter,
    private val mode: Int,
) : FlowCollector<PageUiAction> {
  override suspend fun emit(value: PageUiAction) {
    // Mode 0 reacts to add and remove actions, and any other mode reacts to start, end and cancel
    // actions.
    when (mode) {
      0 -> when (value) {
        is RemovePageUiAction -> items.remove(value.item)
        is AddPageUiAction -> items.add(value)
      }
      else -> when (value) {
        is StartPageUiAction -> items.add(value)
        is EndPageUiAction -> items.remove(value.item)
        is CancelPageUiAction -> items.remove(value.item)
      }
    }

    // This runs after every emit, even for unmatched actions, so the flag is always refreshed.
    hasItemsState.value = items.isNotEmpty()
  }
}
