/*
 * Builds a lookup table from AwaitTouchSlop constants to switch case labels, sized to the enum's
 * value count.
 */
package unnamed;

import androidx.compose.foundation.gestures.IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop;

public abstract class DragDetectionSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$gestures$IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop;

    static {
        int[] map = new int[IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop.values().length];
        try {
            // switch map entry for Yes
            IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop slop = IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop.Yes;
            // Slot 2 maps to label 1; every other slot stays 0, which a switch over this table
            // sends to its default branch.
            map[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        // Assigned after the try, so the table is still published when the Yes constant is missing
        // at runtime.
        $SwitchMap$androidx$compose$foundation$gestures$IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop = map;
    }
}
