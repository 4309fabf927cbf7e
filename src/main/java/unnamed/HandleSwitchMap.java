/*
 * Builds a table, indexed by Handle ordinal, that a switch over
 * androidx.compose.foundation.text.Handle uses to map a constant to a case number.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

public abstract class   HandleSwitchMap {
    public static final int[]   $SwitchMap$androidx$compose$foundation$text$Handle;

    static {
        // Sized from Handle.values(), so every ordinal has a slot; a slot left at 0 matches no
        // case.
        int[]   ordinals = new int[Handle.values().length];
        // Each block catches NoSuchFieldError so one missing enum constant at run time leaves only
        // that slot at 0 instead of failing class initialization.
        try {
            Handle   handle = Handle.Cursor;
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Handle   handle = Handle.Cursor;
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Handle   handle = Handle.Cursor;
            ordinals[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$text$Handle = ordinals;
    }
}
