/*
 * Wraps a platform DisplayCutout. equals, hashCode and toString all delegate to the wrapped
 * cutout, and an inset query depends on the API level.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.cutout = displayCutout;
    }

    public final EdgeInsets getSafeInsets() {
        // On API 30 and later, this returns the cutout's waterfall insets converted by
        // EdgeInsets.fromPlatform. On any earlier version it returns EdgeInsets.EMPTY.
        if (Build.VERSION.SDK_INT >= 30) {
            return EdgeInsets.fromPlatform(PlatformApiCompat.getWaterfallInsets(this.cutout));
        }
        EdgeInsets edgeInsets = EdgeInsets.EMPTY;
        return edgeInsets;
    }

    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }

    /**
     * Two wrappers are equal only when they are the same class and their wrapped cutouts are
     * equal. This matches hashCode, which also comes from the cutout alone.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.cutout.equals(((DisplayCutoutCompat) obj).cutout);
    }

    public final int hashCode() {
        return this.cutout.hashCode();
    }
}
