package com.telmelia.designsystem.components.swipe

import androidx.compose.foundation.gestures.e
import unnamed.SwipeAction

/**
 * Fires the edge action for the anchor the drag has settled on.
 */
internal fun runAnchorAction(
    dragState: e,
    startAction: SwipeAction?,
    endAction: SwipeAction?,
) {
    // Start pairs with startAction and End with endAction. A null action or onAction fires
    // nothing, and Center never fires.
    when (dragState.g.value) {
        DragAnchors.Start -> startAction?.onAction?.invoke()
        DragAnchors.End -> endAction?.onAction?.invoke()
        DragAnchors.Center -> Unit
    }
}
