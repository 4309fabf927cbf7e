/*
 * Exposes one corner size of a BaseShapeDrawable, chosen by cornerIndex, as a float property that
 * can be read and set. Setting a new value stores it in the drawable's corner array, recomputes a
 * corner offset for the MaterialButton behind the drawable's callback, and invalidates the
 * drawable. The drawable must be a BaseShapeDrawable, and cornerIndex must fall inside its corner
 * array.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonCornerProperty extends ComposeComponents3 {
    public final int cornerIndex;

    public MaterialButtonCornerProperty(int cornerIndex) {
        this.cornerIndex = cornerIndex;
    }

    @Override
    public final float get(Drawable drawable) {
        // With no corner array the size reads as 0.
        float[] cornerSizes = ((BaseShapeDrawable) drawable).cornerSizes;
        if (cornerSizes != null) {
            return cornerSizes[this.cornerIndex];
        }
        return 0.0f;
    }

    @Override
    public final void set(Drawable drawable, float value) {
        BaseShapeDrawable baseShapeDrawable = (BaseShapeDrawable) drawable;
        float[] cornerSizes = baseShapeDrawable.cornerSizes;
        // Nothing changes, not even invalidation, when there is no corner array or the value is
        // already stored.
        if (cornerSizes != null && cornerSizes[this.cornerIndex] != value) {
            cornerSizes[this.cornerIndex] = value;
            MultiplexedCallback multiplexedCallback = baseShapeDrawable.callback;
            if (multiplexedCallback != null) {
                float cornerDelta;
                if (cornerSizes != null) {
                    cornerDelta = (cornerSizes[3] + cornerSizes[2] - cornerSizes[1] - cornerSizes[0]) / 2.0f;
                } else {
                    RectF bounds = baseShapeDrawable.getBoundsRect();
                    float leftSize = baseShapeDrawable.getShapeModel().leftEdge.resolve(bounds);
                    cornerDelta = (baseShapeDrawable.getShapeModel().topEdge.resolve(bounds) + leftSize - baseShapeDrawable.getShapeModel().bottomEdge.resolve(bounds) - baseShapeDrawable.getShapeModel().rightEdge.resolve(bounds)) / 2.0f;
                }
                MaterialButton materialButton = (MaterialButton) multiplexedCallback.target;
                // Example: corners 0, 0, 20 and 20 give a delta of 20, and 20 times 0.11 truncates
                // to an offset of 2. The button re-applies the offset and redraws only when it
                // changes.
                int i = (int) (cornerDelta * 0.11f);
                if (materialButton.cornerOffset != i) {
                    materialButton.cornerOffset = i;
                    materialButton.applyCornerOffset();
                    materialButton.invalidate();
                }
            }
            baseShapeDrawable.invalidateSelf();
        }
    }
}
