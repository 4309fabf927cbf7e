/*
 * Builds lookup tables that map the ordinals of Android Paint enum constants to small case numbers
 * for switch statements over those enums; any constant not listed maps to 0.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintEnumMappings {

    public static final int[] $SwitchMap$android$graphics$Paint$Style;

    public static final int[] $SwitchMap$android$graphics$Paint$Join;

    static {
        int[] styles = new int[Paint.Style.values().length];
        // Each write sits in its own try, so a constant missing from the runtime's enum only
        // leaves its slot at 0 instead of failing class initialization.
        try {
            styles[Paint.Style.STROKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        // Caps get case numbers BUTT 1, ROUND 2, SQUARE 3 regardless of their place in the enum;
        // switch code reads the number stored at a constant's ordinal.
        int[] caps = new int[Paint.Cap.values().length];
        try {
            caps[Paint.Cap.BUTT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            caps[Paint.Cap.ROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            caps[Paint.Cap.SQUARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // The Style field holds the mapping of the Paint.Cap constants.
        $SwitchMap$android$graphics$Paint$Style = caps;
        int[] joins = new int[Paint.Join.values().length];
        try {
            joins[Paint.Join.MITER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            joins[Paint.Join.BEVEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            joins[Paint.Join.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$android$graphics$Paint$Join = joins;
    }
}
