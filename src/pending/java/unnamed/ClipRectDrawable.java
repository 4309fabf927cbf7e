/*
 * Shape drawable that cuts a rectangular hole out of its content. The rectangle is stored in the
 * bounds of the BoundedShapeConstantState. setClipRect writes it, and drawing reads it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ClipRectDrawable extends BaseShapeDrawable {
    public static final int DEFAULT_CLIP_MODE = 0;
    public BoundedShapeConstantState state;

    public final void setClipRect(float left, float top, float right, float bottom) {
        RectF bounds = this.state.bounds;
        // Redraws only when some edge actually changes, so repeated calls with the same rectangle
        // trigger no invalidation.
        if (left != bounds.left || top != bounds.top || right != bounds.right || bottom != bounds.bottom) {
            bounds.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    // Draws the content with the clip rectangle cut out, if one is set.
    @Override
    public final void drawContent(Canvas canvas) {
        // An empty rectangle turns clipping off. That includes all zeros, or any rectangle where
        // left is not less than right or top is not less than bottom.
        if (this.state.bounds.isEmpty()) {
            super.drawContent(canvas);
        } else {
            // save and restore keep the clip-out confined to this draw, so later drawing on the
            // same canvas is unaffected. clipOutRect requires API 26 or later.
            canvas.save();
            canvas.clipOutRect(this.state.bounds);
            super.drawContent(canvas);
            canvas.restore();
        }
    }

    @Override
    public final Drawable mutate() {
        // Replaces the state with a new BoundedShapeConstantState built from the current one, then
        // returns this same drawable.
        this.state = new BoundedShapeConstantState(this.state);
        return this;
    }

    public ClipRectDrawable(DrawableState state) {
        super(state);
        // The cast throws ClassCastException if the state passed in is not a
        // BoundedShapeConstantState.
        this.state = (BoundedShapeConstantState) state;
    }
}
