/*
 * Thin helpers over Android window APIs: two methods forward fit-insets types and sides onto a
 * window's layout params, and getAvailableHeight subtracts system-bar insets from the current
 * window bounds. They hold no state; these calls need API level 30 or higher.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowInsetsHelper2 {

    public static final WindowInsetsHelper2 instance = new WindowInsetsHelper2();

    public final void applyFitInsetsTypes(WindowManager.LayoutParams layoutParams, int fitInsetsTypes) {
        layoutParams.setFitInsetsTypes(fitInsetsTypes);
    }

    public final void applyFitInsetsSides(WindowManager.LayoutParams layoutParams, int fitInsetsSides) {
        layoutParams.setFitInsetsSides(fitInsetsSides);
    }

    public final int getAvailableHeight(Window window) {
        WindowMetrics currentWindowMetrics = window.getWindowManager().getCurrentWindowMetrics();
        WindowInsets windowInsets = currentWindowMetrics.getWindowInsets();
        Insets insets = windowInsets.getInsets(WindowInsets.Type.systemBars());
        // Only top and bottom bars count; e.g. bounds height 2400 with insets 96 top and 144
        // bottom gives 2400 − 240 = 2160.
        int totalSystemBars = insets.top + insets.bottom;

        Rect bounds = currentWindowMetrics.getBounds();
        return bounds.height() - totalSystemBars;
    }
}
