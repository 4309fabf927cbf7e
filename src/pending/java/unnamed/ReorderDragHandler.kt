/*
 * A single function object with two behaviours, selected by mode, which is set by whichever
 * constructor ran. Each constructor fills the five shared fields with different objects, and
 * invoke casts them back according to mode. Mode 0 runs the block argument on valueOrOnMove inside
 * runInWriteScope, with a scope name built from the tag. Mode 1 takes a DragEnterEvent and moves
 * the event's item into the target item's slot in itemsState's list. It records the starting index
 * once and reports both positions through onMove.
 */
package unnamed

import java.util.concurrent.Executor

class ReorderDragHandler : (Any?) -> Unit {
    // 0: runs the given block inside the event write scope, 1: handles a dragged item entering another item
    val mode: Int
    /**
     * What each field holds depends on mode. Reading a field with the other mode's cast throws a
     * ClassCastException.
     */
    val executorOrTargetItem: Any?
    val loggerOrGroup: Any?
    val valueOrOnMove: Any?
    val tagOrItemsState: Any?
    val writerOrFromIndexState: Any?

    constructor(
        executor: Executor,
        logger: FrameworkLogger?,
        value: Any,
        tag: String,
        internalLogger: InternalLogger,
    ) {
        mode = 0
        executorOrTargetItem = executor
        loggerOrGroup = logger
        valueOrOnMove = value
        tagOrItemsState = tag
        writerOrFromIndexState = internalLogger
    }

    constructor(
        targetItem: DraggableItem,
        group: ItemGroup,
        onMove: (Int, Int) -> Unit,
        itemsState: MutableValueState,
        fromIndexState: SizeState,
    ) {
        mode = 1
        executorOrTargetItem = targetItem
        loggerOrGroup = group
        valueOrOnMove = onMove
        tagOrItemsState = itemsState
        writerOrFromIndexState = fromIndexState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val block = arg as (Any?) -> Any?
                runInWriteScope(
                    executorOrTargetItem as Executor,
                    "eventWriteScopeInvoke-${tagOrItemsState as String}",
                    writerOrFromIndexState as InternalLogger,
                ) { block(valueOrOnMove) }
            }
            else -> {
                val items = (loggerOrGroup as ItemGroup).items
                val event = arg as DragEnterEvent
                val itemsState = tagOrItemsState as MutableValueState
                // The edits happen on a mutable copy. The state changes only when the rebuilt list
                // is assigned back.
                val list = (itemsState.value as ItemList).toMutableList()
                val item = event.item as DraggableItem
                // This is the position of this handler's target item in the current list. It is -1
                // if the target is absent, and then the list is left untouched.
                val sourceIndex = list.indexOf(executorOrTargetItem as DraggableItem)
                val sizeState = writerOrFromIndexState as SizeState
                // remember where the drag started only once
                if (sizeState.index == -1) {
                    // This index is looked up by key in the group's items, not in the reordered
                    // list. It stays -1 if the key is missing, so the lookup repeats on the next
                    // event.
                    sizeState.index = items.indexOfFirst { it.key == item.key }
                    Logger3.d("REORDERING -> Drag started, fromIndex=${sizeState.index}")
                }
                if (sourceIndex != -1) {
                    // Example: list [A,B,C], event item A, target C at index 2. Removing A gives
                    // [B,C], and adding at 2 gives [B,C,A]. If the item is not in the list, remove
                    // does nothing and add inserts it, so the list grows.
                    list.remove(item)
                    list.add(sourceIndex, item)
                    itemsState.value = list.toItemList()
                    // onMove receives the event item's index in the group's items first, then the
                    // target's index in the list. It is skipped if the key is not found in the
                    // group.
                    val targetIndex = items.indexOfFirst { it.key == item.key }
                    if (targetIndex != -1) {
                        Logger3.d("REORDERING -> onDragEnter fromIndex=$targetIndex")
                        Logger3.d("REORDERING -> onDragEnter targetIndex=$sourceIndex")
                        (valueOrOnMove as (Int, Int) -> Unit).invoke(targetIndex, sourceIndex)
                    }
                }
            }
        }
    }
}
