/*
 * Builds a table from the ordinal slots of the AwaitTouchSlop enum to switch case numbers, sized
 * to the enum's value count.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragDetectionState$AwaitDown$AwaitTouchSlop;

public abstract class AwaitTouchSlopSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$gestures$DragDetectionState$AwaitDown$AwaitTouchSlop;

    static {
        int[] mapping = new int[DragDetectionState$AwaitDown$AwaitTouchSlop.values().length];
        try {
            DragDetectionState$AwaitDown$AwaitTouchSlop slop = DragDetectionState$AwaitDown$AwaitTouchSlop.Yes;
            // Slot 2 gets case 1 for the Yes constant, and all other slots stay 0.
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {
            // The constant may be missing at runtime; leave it unmapped.
        }
        $SwitchMap$androidx$compose$foundation$gestures$DragDetectionState$AwaitDown$AwaitTouchSlop = mapping;
    }
}
