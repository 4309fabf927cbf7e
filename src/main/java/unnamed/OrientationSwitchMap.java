/*
 * Builds a lookup table, sized to the number of Orientation constants, that maps a position in the
 * enum to a switch case label.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public abstract class OrientationSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$gestures$Orientation;

    static {
        int[] is = new int[Orientation.values().length];
        // Each entry is filled in its own try block, so a NoSuchFieldError while touching
        // Orientation.Vertical skips only that entry and leaves it 0.
        try {
            Orientation orientation = Orientation.Vertical;
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Orientation orientation = Orientation.Vertical;
            is[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$gestures$Orientation = is;
    }
}
