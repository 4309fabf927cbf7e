/*
 * Turns light status and navigation bar appearance on or off through
 * Window.setSystemBarsAppearance and reads the status bar setting back.
 */
package unnamed;

import android.view.Window;

public final class LightBarsApi30 extends WindowDialogBase {
    @Override
    public final void setLightNavigationBars(boolean value) {
        // The second argument is the mask, so only this one bit changes and other appearance flags
        // are kept.
        window.setSystemBarsAppearance(value ? 16 : 0, 16);
    }

    @Override
    public final void setLightStatusBars(boolean value) {
        window.setSystemBarsAppearance(value ? 8 : 0, 8);
    }

    @Override
    public final boolean isLightStatusBars() {
        return (window.getSystemBarsAppearance() & 8) != 0;
    }

    public LightBarsApi30(Window window) {
        super(window);
    }
}
