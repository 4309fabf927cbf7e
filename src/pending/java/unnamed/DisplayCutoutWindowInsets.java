/*
 * Window-insets implementation that adds display-cutout handling on top of WindowInsetsImpl,
 * working on the platform WindowInsets held in platformInsets. Cutout queries and cutout
 * consumption are delegated to the platform object, and their results are wrapped in compat types.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutWindowInsets extends WindowInsetsImpl
{
    public DisplayCutoutWindowInsets(final WindowInsetsCompat windowInsetsCompat, final DisplayCutoutWindowInsets displayCutoutWindowInsets) {
        super(windowInsetsCompat, displayCutoutWindowInsets);
    }
    
    public DisplayCutoutWindowInsets(final WindowInsetsCompat windowInsetsCompat, final WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }
    
    /**
     * Returns a new compat wrapper around the platform insets with the cutout consumed, passing
     * null as the second argument; this object is left unchanged.
     */
    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        return WindowInsetsCompat.fromPlatformInsets(super.platformInsets.consumeDisplayCutout(), null);
    }
    
    /**
     * Equality compares platform insets, extra insets and visibility state. hashCode uses only the
     * platform insets, so any two equal objects still share a hash code.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DisplayCutoutWindowInsets)) {
            return false;
        }
        final WindowInsetsImplBase displayCutoutWindowInsets = (DisplayCutoutWindowInsets)o;
        return Objects.equals(super.platformInsets, displayCutoutWindowInsets.platformInsets) && Objects.equals(super.extraInsets, displayCutoutWindowInsets.extraInsets) && WindowInsetsImplBase.visibilityStatesEqual(super.visibilityState, displayCutoutWindowInsets.visibilityState);
    }
    
    /**
     * Returns null when the platform reports no cutout; otherwise wraps the platform cutout in a
     * new DisplayCutoutCompat on each call.
     */
    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        final DisplayCutout displayCutout = super.platformInsets.getDisplayCutout();
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutCompat(displayCutout);
    }
    
    @Override
    public int hashCode() {
        return super.platformInsets.hashCode();
    }
}
