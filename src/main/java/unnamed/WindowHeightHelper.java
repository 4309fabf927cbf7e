/*
 * Computes the height of the window's visible area: the display height minus the visible frame's
 * top and minus any part of the frame that extends past the display bottom.
 */
package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Window;

public final class WindowHeightHelper {
    public static final WindowHeightHelper instance = new WindowHeightHelper();

    public final int getVisibleHeight(Window window) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightPixels = displayMetrics.heightPixels;
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        int top = rect.top;
        int bottom = rect.bottom;
        int overflow;
        // Example with heightPixels 2000: a frame from top 80 to bottom 2100 gives overflow 100
        // and a result of 1820. A frame ending at bottom 1900 gives overflow 0 and a result of
        // 1920.
        if (bottom > heightPixels) {
            overflow = bottom - heightPixels;
        } else {
            overflow = 0;
        }
        return heightPixels - (top + overflow);
    }
}
