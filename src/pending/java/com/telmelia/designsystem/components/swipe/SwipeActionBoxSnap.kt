/*
 * Checks each edge separately: if the anchor is at one end, dragState.g() is false and the action
 * tested for that end is null or unrevealed, DragAnchors.Center goes to c.e.
 */
package com.telmelia.designsystem.components.swipe

import androidx.compose.foundation.gestures.c
import androidx.compose.foundation.gestures.e
import unnamed.SwipeAction

/**
 * Snaps back to the center when an edge action is not fully revealed.
 */
internal suspend fun snapBackIfNotRevealed(
    startAction: SwipeAction?,
    endAction: SwipeAction?,
    dragState: e,
) {
    val anchorState = dragState.h
    // A null startAction counts as not revealed; the End anchor is tested against startAction, and
    // Start against endAction below.
    if ((startAction == null || !startAction.isRevealed) && !dragState.g()
        && anchorState.value == DragAnchors.End
    ) {
        c.e(dragState, DragAnchors.Center)
    }
    if ((endAction == null || !endAction.isRevealed) && !dragState.g()
        && anchorState.value == DragAnchors.Start
    ) {
        c.e(dragState, DragAnchors.Center)
    }
}
