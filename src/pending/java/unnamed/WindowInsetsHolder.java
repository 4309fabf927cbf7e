/*
 * Subclass of WindowInsetsCompatBase that only forwards its two constructors, one taking platform
 * WindowInsets and one taking another holder.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsHolder extends WindowInsetsCompatBase {
    public WindowInsetsHolder(gfh windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public WindowInsetsHolder(gfh windowInsetsCompat, WindowInsetsHolder windowInsetsHolder) {
        super(windowInsetsCompat, windowInsetsHolder);
    }
}
