package unnamed;

import android.view.WindowManager;

public final class CutoutModeApplier {

    public static final CutoutModeApplier INSTANCE = new CutoutModeApplier();

    /**
     * Changes the params in place. They take effect once set on a window.
     */
    public final void apply(WindowManager.LayoutParams params) {
        // 3: always lay out into the display cutout area
        params.layoutInDisplayCutoutMode = 3;
    }
}
