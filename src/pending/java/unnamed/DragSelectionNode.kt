/*
 * Follows one press through Compose pointer passes, and through a second path that works on a list
 * of items, and decides whether the press completes or is dropped. In the Main pass, the first
 * accepted down is consumed and remembered. A later event drops it if any change is consumed or
 * leaves the bounds, or reports it through e1 and t0 once every pointer has ended. The Final pass
 * drops it if some other change was consumed. The remembered pressedPointer and pressedItem are
 * cleared through resetSelection, which also forwards to d1.
 */
package unnamed

import android.view.KeyEvent

import androidx.compose.foundation.a
import androidx.compose.foundation.gestures.y
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.platform.o

import kotlin.math.abs

/**
 * Every override here is final, so subclasses inherit this press logic unchanged.
 */
internal open class DragSelectionNode(
    interactionSource: SharedEventFlow,
    valueMapper: ValueMapper5,
    enabled: Boolean,
    focusable: Boolean,
    name: String?,
    role: Role,
    onDrag: () -> Unit
) : a(interactionSource, valueMapper, enabled, focusable, name, role, onDrag) {
    /**
     * Item that started the item path; non-null means an item press is in progress, which selects
     * which Main branch of n0 runs.
     */
    private var pressedItem: DragItem? = null
    /**
     * Change that started the current pointer press; null means there is no press, so the next
     * Main pass looks for a new down.
     */
    private var pressedPointer: PointerChange? = null

    /**
     * Runs the parent's handling first, then the press logic for Main and Final; any other pass
     * does nothing here.
     */
    final override fun c0(
        changes: PointerChangeSet,
        pass: PointerEventPass,
        bounds: Long
    ) {
        super.c0(changes, pass, bounds)

        when (pass) {
            PointerEventPass.Main -> {
                if (this.pressedPointer == null) {
                    // Only when y.g accepts the changes with these flags is the first change taken
                    // as the press.
                    if (y.g(changes, true, false)) {
                        val change = changes.changes[0]

                        // Consumed here, which is why the Final pass skips pressedPointer when it
                        // looks for consumed changes.
                        change.consume()
                        pressedPointer = change

                        if (s0) g1(change)
                    }

                    // A down event ends here whether or not a press began.
                    return
                }

                val changesList = changes.changes

                // Looks for any change that is not end-handle-only; one such change means a
                // pointer is still down, so the event is checked for cancelling rather than
                // completing. Example: with one ended change and one still down, the second is
                // found and the check runs.
                for (i in changesList.indices) {
                    val change = changesList[i]

                    if (!DragSelectionNodeKt.isEndHandleOnly(change)) {
                        // A pointer is still active: cancel once any change is consumed or leaves the bounds
                        val downPosition = c1(bounds)

                        for (j in changesList.indices) {
                            val otherChange = changesList[j]

                            // One consumed or out-of-bounds change anywhere in the list, not only
                            // the live one, drops the pointer press; downPosition is computed once
                            // and reused for each.
                            if (otherChange.isConsumed || DragSelectionNodeKt.isOutsideSelectionBounds(otherChange, bounds, downPosition)) {
                                resetSelection(isItem = false)
                                return
                            }
                        }

                        // Still pressed and inside the bounds, so the press stays open.
                        return
                    }
                }

                // Every pointer has ended: complete the press
                changesList[0].consume()

                // pressedPointer cannot be null here because that case returned above; e1 gets its
                // id with false, then t0 runs.
                if (s0) {
                    e1(pressedPointer!!.id, false)
                    t0.invoke()
                }

                // Cleared after reporting so the next down can start a new press.
                pressedPointer = null
            }

            // Compose runs Final after Main, so a change consumed here by another handler drops
            // the press.
            PointerEventPass.Final -> {
                if (this.pressedPointer != null) {
                    val changesList = changes.changes

                    for (i in changesList.indices) {
                        val change = changesList[i]

                        if (change.isConsumed && change != this.pressedPointer) {
                            resetSelection(isItem = false)
                            return
                        }
                    }
                }
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * Drops any pointer press after the parent's handling; an item press is left in place.
     */
    final override fun f0() {
        super.f0()
        resetSelection(isItem = false)
    }

    /**
     * Returns false without looking at the event.
     */
    final override fun j1(keyEvent: KeyEvent): Boolean = false

    /**
     * Invokes t0 for every key event, whatever its code.
     */
    final override fun k1(keyEvent: KeyEvent) {
        t0.invoke()
    }

    /**
     * Item-based counterpart of c0: the same Main and Final flow over the container's items,
     * tracked in pressedItem.
     */
    final override fun n0(
        itemsContainer: ColorHolder2,
        pass: PointerEventPass
    ) {
        // The items are cast to ArrayList<DragItem> without a check, and h1 runs first on every
        // call.
        val itemsList = itemsContainer.items as ArrayList<DragItem>
        h1()

        // The DragGestureListener is made once, while s0 is set and w0 is empty; X0 receives it
        // and w0 keeps it so later calls reuse it.
        if (s0 && w0 == null) {
            val gesture = DragGestureListener(this)
            X0(gesture)
            w0 = gesture
        }

        when (pass) {
            PointerEventPass.Main -> {
                if (this.pressedItem == null) {
                    for (i in itemsList.indices) {
                        // The loop only checks that some item is anchored; the item then marked
                        // selected and stored is itemsList[0], and f1 gets it when s0 is set.
                        if (CommonUtils.isAnchored(itemsList[i])) {
                            val item = itemsList[0]
                            item.selected = true
                            this.pressedItem = item
                            if (s0) f1(item)
                            return
                        }
                    }

                    return
                }

                // During a press, the first item that is selected, disabled or locked starts the
                // check below; if no item is, the press completes.
                for (i in itemsList.indices) {
                    val item = itemsList[i]

                    if (!item.selected && item.enabled && !item.locked) {
                        continue
                    }

                    val tolerance = (currentValueOf(this, o.t) as ElementMetrics).scale

                    for (j in itemsList.indices) {
                        val otherItem: DragItem = itemsList[j]

                        // Any selected item, or any item for which the absolute Offset.d of
                        // Offset.e between its position and the pressed position exceeds the
                        // ElementMetrics scale, drops the item press. Example: with a scale of 8,
                        // a value of 12 drops it and 5 does not.
                        if (otherItem.selected || abs(Offset.d(Offset.e(otherItem.position, this.pressedItem!!.position))) > tolerance) {
                            resetSelection(isItem = true)
                            return
                        }
                    }

                    return
                }

                // Reached only when every item is enabled, unlocked and unselected; e1 then gets
                // the pressed position with true, followed by t0.
                itemsList[0].selected = true

                if (s0) {
                    e1(this.pressedItem!!.position, true)
                    t0.invoke()
                }

                // Cleared so that a later anchored item can start a new press.
                pressedItem = null
            }

            PointerEventPass.Final -> {
                if (this.pressedItem != null) {
                    for (i in itemsList.indices) {
                        val item = itemsList[i]

                        // During an item press, any selected item other than pressedItem drops the
                        // press.
                        if (!item.selected || item == this.pressedItem) {
                            continue
                        }

                        resetSelection(true)
                        return
                    }
                }
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * Drops only the item press; the pointer press is untouched.
     */
    final override fun r0() {
        resetSelection(true)
    }

    /**
     * Clears pressedItem when isItem is true and pressedPointer otherwise, then passes the same
     * flag to d1.
     */
    fun resetSelection(
        isItem: Boolean
    ) {
        if (isItem) {
            this.pressedItem = null
        } else {
            this.pressedPointer = null
        }

        d1(isItem)
    }
}
