/*
 * Maps Handle ordinals to switch case numbers: slots 0, 1 and 2 get 1, 2 and 3, and any slot left
 * unset stays 0.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

public abstract class CursorHandleMapping {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$Handle;

    static {
        int[] mapping = new int[Handle.values().length];
        // Each entry catches NoSuchFieldError on its own, so a failure leaves only that slot at 0.
        try {
            Handle handle = Handle.Cursor;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Handle handle = Handle.Cursor;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            Handle handle = Handle.Cursor;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$foundation$text$Handle = mapping;
    }
}
