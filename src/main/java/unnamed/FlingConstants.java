/*
 * Constants computed once at class load: the system scroll friction, ln(0.78)/ln(0.9) ≈ 2.358, and
 * that ratio minus one ≈ 1.358.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
    public static final double flingDecelerationRatio = Math.log(0.78) / Math.log(0.9);
    public static final double flingRatioOffset = flingDecelerationRatio - 1.0;
}
