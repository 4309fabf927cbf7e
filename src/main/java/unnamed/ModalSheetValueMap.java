/*
 * Builds an int table with one slot per ModalBottomSheetValue constant. Only slot 0 is set, to 1,
 * so every other slot stays 0.
 */
package unnamed;

import androidx.compose.material.ModalBottomSheetValue;

public abstract class ModalSheetValueMap {
    public static final int[] $SwitchMap$androidx$compose$material$ModalBottomSheetValue;

    static {
        // The table is sized from the enum's constant count at runtime, not from a fixed number.
        int[] values = new int[ModalBottomSheetValue.values().length];
        try {
            ModalBottomSheetValue value = ModalBottomSheetValue.Hidden;
            values[0] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$androidx$compose$material$ModalBottomSheetValue = values;
    }
}
