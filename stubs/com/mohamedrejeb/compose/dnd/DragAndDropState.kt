/*
 * Stand-in for compose-dnd (com.mohamedrejeb.dnd:compose-dnd-android), which the registry does not serve:
 * only what the drawer's number list calls. A long press on an item starts its drag (Compose's own
 * detectDragGesturesAfterLongPress); while the pointer moves over another item the list is told which
 * item it entered; lifting the pointer drops the dragged item.
 */
package com.mohamedrejeb.compose.dnd

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned

/** The drag in progress in one container: the dragged item's key and the items' bounds. */
class DragAndDropState {
    /** How far, in px, the pointer must move before the item it is over counts as entered. */
    @JvmField
    var edgeDistance: Float = 0f

    /** The key of the item being dragged, or null. */
    var draggedKey: Any? by mutableStateOf(null)
        private set

    private val bounds = mutableMapOf<Any, Rect>()
    private var pointer = Offset.Zero
    private var moved = 0f

    internal fun place(key: Any, rect: Rect) {
        bounds[key] = rect
    }

    internal fun start(key: Any, at: Offset) {
        draggedKey = key
        pointer = (bounds[key]?.topLeft ?: Offset.Zero) + at
        moved = 0f
    }

    /** The item the pointer is over after moving it by [amount], other than the dragged one. */
    internal fun move(amount: Offset): Any? {
        pointer += amount
        moved += amount.getDistance()
        if (moved < edgeDistance) return null
        return bounds.entries.firstOrNull { (key, rect) -> key != draggedKey && rect.contains(pointer) }?.key
    }

    internal fun end(): Any? = draggedKey.also { draggedKey = null }
}

/**
 * An item of [state]'s container under [key]: a long press starts dragging it, [onDragEnter] gets the
 * dragged key and the key of each other item the pointer enters, and [onDrop] gets the dragged key when the
 * pointer lifts (or the drag is cancelled).
 */
fun Modifier.dragAndDropItem(
    state: DragAndDropState,
    key: Any,
    onDragEnter: (dragged: Any, target: Any) -> Unit,
    onDrop: (dragged: Any) -> Unit,
): Modifier = this
    .onGloballyPositioned { state.place(key, it.boundsInRoot()) }
    .pointerInput(state, key) {
        detectDragGesturesAfterLongPress(
            onDragStart = { state.start(key, it) },
            onDragEnd = { state.end()?.let(onDrop) },
            onDragCancel = { state.end()?.let(onDrop) },
            onDrag = { change, amount ->
                change.consume()
                val dragged = state.draggedKey
                val target = state.move(amount)
                if (dragged != null && target != null) onDragEnter(dragged, target)
            },
        )
    }
