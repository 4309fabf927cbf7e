/*
 * Resolves colours from a Context's theme. getThemeColor and getThemeColorStateList write the
 * requested attribute into the shared one-element tempStateArray and read it back as a styled
 * attribute. getDisabledThemeColor uses the disabled entry of a stateful list when there is one;
 * otherwise it scales the base colour's alpha by the theme's disabledAlpha. Every TypedArray is
 * recycled in a finally block.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeUtils {

    /**
     * Each thread gets its own TypedValue, created lazily on first use in getDisabledThemeColor
     * and then reused.
     */
    public static final ThreadLocal threadLocalTypedValue = new ThreadLocal();

    /**
     * A negated state attribute matches views that lack that state, so this spec means not
     * enabled.
     */
    public static final int[] disabledState = {-android.R.attr.state_enabled};

    public static final int[] focusedState = {android.R.attr.state_focused};

    public static final int[] pressedState = {android.R.attr.state_pressed};

    public static final int[] checkedState = {android.R.attr.state_checked};

    public static final int[] emptyState = new int[0];

    /**
     * The single slot is overwritten with the requested attribute on every call to the two colour
     * readers.
     */
    public static final int[] tempStateArray = new int[1];


    private static final String TAG = "ThemeUtils";

    public static void checkAppCompatTheme(Context context, View view) {
        TypedArray a = context.obtainStyledAttributes(StyleableAttrs.appCompatTheme);
        try {
            // A missing entry is only logged; the view keeps working and no exception is thrown.
            if (!a.hasValue(117)) {
                Log.e(TAG, "View " + String.valueOf(view.getClass()) + " is an AppCompat widget that can only be used with a "
                        + "Theme.AppCompat theme (or descendant).");
            }
        } finally {
            a.recycle();
        }
    }

    public static int getDisabledThemeColor(int baseColorThemeAttr,
                                            Context context) {
        ColorStateList colorStateList = getThemeColorStateList(baseColorThemeAttr, context);
        if (colorStateList != null && colorStateList.isStateful()) {
            // The colour for the disabled state is used, falling back to the list's default colour
            // when no entry matches.
            return colorStateList.getColorForState(disabledState, colorStateList.getDefaultColor());
        } else {
            ThreadLocal threadLocal = ThemeUtils.threadLocalTypedValue;
            TypedValue typedValue = (TypedValue) threadLocal.get();
            if (typedValue == null) {
                typedValue = new TypedValue();
                threadLocal.set(typedValue);
            }
            // Passing true resolves references, so disabledAlpha is read as the final float value.
            context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
            float disabledAlpha = typedValue.getFloat();
            int baseColor = getThemeColor(baseColorThemeAttr, context);
            // For example, base alpha 255 and disabledAlpha 0.5 give 127.5, which rounds to 128.
            int alpha = Math.round(Color.alpha(baseColor) * disabledAlpha);
            return ColorHelpers.setAlpha(baseColor, alpha);
        }
    }

    public static int getThemeColor(int colorAttr, Context context) {
        int[] attrs = tempStateArray;
        attrs[0] = colorAttr;

        // With a null AttributeSet, the values come only from the theme.
        TypedArray array = context.obtainStyledAttributes(null, attrs);

        int color;
        try {
            // An unset attribute yields 0, which is fully transparent black.
            color = array.getColor(0, 0);
        } finally {
            array.recycle();
        }

        return color;
    }

    public static ColorStateList getThemeColorStateList(int colorAttr, Context context) {
        int[] attrs = tempStateArray;
        attrs[0] = colorAttr;

        TypedArray array = context.obtainStyledAttributes(null, attrs);

        ColorStateList result;
        try {
            if (array.hasValue(0)) {
                // A resource id is tried first through ComposeHelpers4; if the id is 0 or loading
                // returns null, the code falls back to getColorStateList, which gives null for an
                // undefined attribute. The early return still recycles the array through finally.
                int i = array.getResourceId(0, 0);
                if (i != 0) {
                    ColorStateList colorStateList = ComposeHelpers4.loadColorStateList(i, context);
                    if (colorStateList != null) {
                        return colorStateList;
                    }
                }
            }

            result = array.getColorStateList(0);
        } finally {
            array.recycle();
        }

        return result;
    }
}
