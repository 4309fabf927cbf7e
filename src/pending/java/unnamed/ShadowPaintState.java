/*
 * Holds a paint shadow's color, blur radius and offset, and applies them to an XfermodePaint
 * scaled by an extra alpha. transform maps the offset and radius through a Matrix, reusing a
 * lazily created two-element buffer.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowPaintState {
    public int shadowColor;
    public float radius = 0.0f;
    public float dx = 0.0f;
    public float dy = 0.0f;
    public float[] mappedVector = null;

    /**
     * The copy takes color, radius and offset but not the mappedVector buffer, so each copy
     * allocates its own.
     */
    public ShadowPaintState(ShadowPaintState shadowPaintState) {
        this.shadowColor = 0;
        this.radius = shadowPaintState.radius;
        this.dx = shadowPaintState.dx;
        this.dy = shadowPaintState.dy;
        this.shadowColor = shadowPaintState.shadowColor;
    }

    public final void applyShadow(int i, XfermodePaint xfermodePaint) {
        int alpha = Color.alpha(this.shadowColor);
        int clampedAlpha = AlphaMath.clampAlpha(i);
        Matrix matrix = DisplayUtils.MAPPED_RECT;
        // The two alphas multiply as fractions of 255. For example, a shadow alpha of 128 with a
        // clamped alpha of 128 gives about 64.25, truncated to 64.
        int shadowAlpha = (int) (alpha / 255.0f * clampedAlpha / 255.0f * 255.0f);
        // A combined alpha of 0 removes the shadow instead of drawing an invisible one.
        if (shadowAlpha > 0) {
            // The radius is floored at Float.MIN_VALUE because a radius of 0 would remove the
            // shadow layer.
            xfermodePaint.setShadowLayer(Math.max(this.radius, Float.MIN_VALUE), this.dx, this.dy, Color.argb(shadowAlpha, Color.red(this.shadowColor), Color.green(this.shadowColor), Color.blue(this.shadowColor)));
        } else {
            xfermodePaint.clearShadowLayer();
        }
    }

    public final void applyAlpha(int i) {
        int alpha = Color.alpha(this.shadowColor);
        // The shadow color's alpha is scaled in place. For example, an alpha of 200 with a clamped
        // alpha of 128 gives round(100.39), which is 100.
        this.shadowColor = Color.argb(Math.round(AlphaMath.clampAlpha(i) * alpha / 255.0f), Color.red(this.shadowColor), Color.green(this.shadowColor), Color.blue(this.shadowColor));
    }

    public final void transform(Matrix matrix) {
        // The buffer is allocated on the first transform and reused afterwards.
        if (this.mappedVector == null) {
            this.mappedVector = new float[2];
        }
        float[] vector = this.mappedVector;
        vector[0] = this.dx;
        vector[1] = this.dy;
        // mapVectors ignores translation, so the offset is scaled and rotated but not shifted.
        matrix.mapVectors(vector);
        float[] mapped = this.mappedVector;
        this.dx = mapped[0];
        this.dy = mapped[1];
        // mapRadius scales the blur radius by the matrix's average scale.
        this.radius = matrix.mapRadius(this.radius);
    }

    public ShadowPaintState() {
    }
}
