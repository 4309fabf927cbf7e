package com.telmelia.designsystem.components.swipe

import unnamed.SwipeAction
import unnamed.ValueSetter

/**
 * Stores the latest swipe actions in their states when [shouldSnap] is true.
 */
internal fun updateSwipeActionStates(
    shouldSnap: Boolean,
    startActionState: ValueSetter<SwipeAction?>,
    startAction: SwipeAction?,
    endActionState: ValueSetter<SwipeAction?>,
    endAction: SwipeAction?,
) {
    // When shouldSnap is false, both states keep their earlier actions.
    if (shouldSnap) {
        // Both sides are always set together, and a null action is stored as null.
        startActionState.setValue(startAction)
        endActionState.setValue(endAction)
    }
}
