package unnamed

import com.telmelia.feature.conversation.single.thread.ActivityThreadCommonViewModel

/**
 * Runs one of several thread actions, chosen by [kind]:
 * 0 toggles the item in the pending set and highlights it, 1 tells whether a matching item is pending,
 * 2 highlights the item adjacent at offset -1, 3 shows an error for a contact,
 * 4 returns the item adjacent at offset 1 and any other value the one at offset -1.
 */
class ThreadActionHandler(
    val thread: ActivityThreadCommonViewModel,
    val kind: Int,
) : (Any) -> Any? {
    override fun invoke(item: Any): Any? =
        when (kind) {
            0 -> {
                val accessor = item as ItemViewModelAccessor
                val key = accessor.getItemViewModel().key
                // A set is created on first use, so the toggle always has one for this key.
                val items = thread.pendingMessages.getOrPut(key) { mutableSetOf() }
                // Matching here uses ==, unlike the isSameAs check in kind 1.
                val existing = items.find { it == accessor }
                if (existing != null) {
                    items.remove(existing)
                } else {
                    items.add(accessor)
                }
                // The item is highlighted on both add and remove.
                thread.highlightItem(accessor)
                Unit
            }

            1 -> {
                val accessor = item as ItemViewModelAccessor
                val key = accessor.getItemViewModel().key
                // A key with no set reads as empty, so the answer is false.
                thread.pendingMessages[key].orEmpty().any { it.isSameAs(accessor) }
            }

            2 -> {
                // Nothing is highlighted when there is no adjacent item.
                thread.findAdjacentItem(item as ItemViewModelAccessor, -1)
                    ?.getItemViewModel()
                    ?.let(thread::highlightItem)
                Unit
            }

            3 -> {
                thread.showError(item as Contact7)
                Unit
            }

            // Kind 4 only returns the neighbour and does not highlight it.
            4 -> thread.findAdjacentItem(item as ItemViewModelAccessor, 1)
            else -> thread.findAdjacentItem(item as ItemViewModelAccessor, -1)
        }
}
