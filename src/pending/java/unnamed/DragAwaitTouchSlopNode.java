/*
 * Mutable holder for a touch-slop detection state and an active flag.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragDetectionState$AwaitDown$AwaitTouchSlop;

public final class DragAwaitTouchSlopNode extends ComposeKeyHelper {
   public DragDetectionState$AwaitDown$AwaitTouchSlop awaitTouchSlop;
   public boolean active;
}
