/*
 * Creates and caches Android EdgeEffect objects for the four edges of an overscroll area, all
 * tinted with one color. Each getter builds its effect on first use through createEdgeEffect and
 * reuses it afterwards; since createEdgeEffect reads size only when it makes an effect, size must
 * hold the wanted dimensions before the first getter call. Left and right effects use vertical
 * orientation, top and bottom horizontal. The static helpers report whether a possibly null effect
 * is still running or is displaced.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

import androidx.compose.foundation.gestures.Orientation;

public final class OverscrollEffects {
    public final Context context;
    public final int color;
    /**
     * Two 32-bit values packed into one long, high half first; 0 means no size is applied.
     */
    public long size = 0;
    public EdgeEffect leftEffect;
    public EdgeEffect topEffect;
    public EdgeEffect rightEffect;
    public EdgeEffect bottomEffect;
    public EdgeEffect absorbLeftEffect;
    public EdgeEffect absorbTopEffect;
    public EdgeEffect absorbRightEffect;
    public EdgeEffect absorbBottomEffect;

    public OverscrollEffects(Context context, int color) {
        this.context = context;
        this.color = color;
    }

    public static boolean isActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    public static boolean hasDisplacement(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        float f = 0;
        // Distance is read only on API 31 and up, so on older versions this always returns false.
        if (Build.VERSION.SDK_INT >= 31) {
            f = FrameworkCompat.getDistance(edgeEffect);
        }
        return !(f == 0);
    }

    public final EdgeEffect createEdgeEffect(Orientation orientation) {
        EdgeEffect edgeEffect;
        // API 31 and up gets a framework effect from FrameworkCompat; older versions use
        // CompatEdgeEffect.
        if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect = FrameworkCompat.create(this.context);
        } else {
            edgeEffect = new CompatEdgeEffect(this.context);
        }
        edgeEffect.setColor(this.color);
        long j = this.size;
        if (!PackedSize.equalPacked(j, 0)) {
            // Vertical effects take the high half as the first setSize argument and horizontal
            // ones swap the halves; for example size (300L << 32) | 100 gives a vertical 300 by
            // 100 effect and a horizontal 100 by 300 one.
            if (orientation == Orientation.Vertical) {
                edgeEffect.setSize((int) (j >> 32), (int) (j & 4294967295L));
            } else {
                edgeEffect.setSize((int) (j & 4294967295L), (int) (j >> 32));
            }
        }
        return edgeEffect;
    }

    public final EdgeEffect getLeftEffect() {
        EdgeEffect edgeEffect = this.leftEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Vertical);
            this.leftEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getTopEffect() {
        EdgeEffect edgeEffect = this.topEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Horizontal);
            this.topEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getBottomEffect() {
        EdgeEffect edgeEffect = this.bottomEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Horizontal);
            this.bottomEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getRightEffect() {
        EdgeEffect edgeEffect = this.rightEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Vertical);
            this.rightEffect = edgeEffect;
        }
        return edgeEffect;
    }
}
