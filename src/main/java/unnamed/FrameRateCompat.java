/*
 * Forwards a requested frame rate to a View through one static helper.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.JvmStatic;

public abstract class FrameRateCompat {

    @JvmStatic
    public static final void setFrameRate(View v, float f) {
        v.setRequestedFrameRate(f);
    }
}
