/*
 * Holds a clip shape, bounds and one reusable Path. Subclasses attach to a NavigationView and
 * decide whether clipping applies.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.material.navigation.NavigationView;

public abstract class ShapeClipper {
    public ShapeAppearanceModel clipShape;
    public boolean clipEnabled = false;
    public boolean clipDirty = false;
    public RectF bounds = new RectF();
    public final Path clipPath = new Path();

    public abstract void attachTo(NavigationView drawerLayout);

    public abstract boolean shouldClip();

    public final void rebuildPath() {
        RectF rectF = this.bounds;
        // Inverted bounds or a null shape leave clipPath as it was, while zero-width or
        // zero-height bounds still pass.
        if (rectF.left <= rectF.right && rectF.top <= rectF.bottom) {
            ShapeAppearanceModel shapeAppearanceModel = this.clipShape;
            if (shapeAppearanceModel != null) {
                // The path is built at scale 1.0 for the current bounds.
                R8BackportShapeAppearancePathProvider.DEFAULT_INSTANCE.getPath(shapeAppearanceModel, null, 1.0f, rectF, null, clipPath);
            }
        }
    }
}
