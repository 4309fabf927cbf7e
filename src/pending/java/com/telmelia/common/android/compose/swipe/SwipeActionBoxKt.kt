/*
 * Handles the end of a swipe across the Start, Center and End anchors. collapseSwipedActions
 * passes Center to the state's e for each side whose action is null or non-destructive, when g()
 * is false and h holds that side's anchor. notifySwipeComplete calls the matching action's
 * onSwipeComplete.
 */
package com.telmelia.common.android.compose.swipe

import androidx.compose.foundation.gestures.e

import unnamed.SwipeActionState

private suspend fun collapseSwipedActions(
    previousAction: SwipeActionState?,
    nextAction: SwipeActionState?,
    state: e,
) {
    // The current anchor is read again for each side, as the first animation may have moved it.
    if ((previousAction == null || !previousAction.isDestructive)
        && !state.g()
        && state.h.value == DragAnchors.Start
    ) {
        state.e(DragAnchors.Center)
    }

    if ((nextAction == null || !nextAction.isDestructive)
        && !state.g()
        && state.h.value == DragAnchors.End
    ) {
        state.e(DragAnchors.Center)
    }
}

private fun notifySwipeComplete(
    state: e,
    previousAction: SwipeActionState?,
    nextAction: SwipeActionState?,
) {
    // A null action or callback, or the Center anchor, invokes nothing.
    when (state.g.value) {
        DragAnchors.Start -> previousAction?.onSwipeComplete?.invoke()
        DragAnchors.Center -> Unit
        DragAnchors.End -> nextAction?.onSwipeComplete?.invoke()
    }
}
