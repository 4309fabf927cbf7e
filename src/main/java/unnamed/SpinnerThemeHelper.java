/*
 * Sets a themed spinner adapter's drop-down theme only when it differs from the given one. An
 * equal theme, or null against null, therefore triggers no setter call.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.ThemedSpinnerAdapter;

import java.util.Objects;

public abstract class SpinnerThemeHelper {
    public static void applyDropDownTheme(final ThemedSpinnerAdapter themedSpinnerAdapter, final Resources.Theme theme) {
        if (!Objects.equals(themedSpinnerAdapter.getDropDownViewTheme(), theme)) {
            themedSpinnerAdapter.setDropDownViewTheme(theme);
        }
    }
}
