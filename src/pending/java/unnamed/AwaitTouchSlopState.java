/*
 * Mutable drag-detection state: whether touch slop was reached, plus the Compose await-touch-slop
 * state it holds.
 */
package unnamed;

import androidx.compose.foundation.gestures.IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop;

public final class AwaitTouchSlopState extends UiHelpers4 {
   public boolean touchSlopReached;
   public IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop awaitDown;
}
