/*
 * Decides whether a NavigationView is clipped by its outline or by the clipping path of the
 * ShapeClipper base. The constructor installs a ClipOutlineProvider once. attachTo then reads the
 * inherited shapeAppearanceModel and maskBounds, sets shadowInset and clipToOutline, and toggles
 * the view's outline clipping from shouldClip. Outline clipping is chosen only when the shape is a
 * round rect, or when one edge has two zero-size corners and the other two corners are equal. In
 * that second case maskBounds is pushed out past the square edge.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;

import com.google.android.material.navigation.NavigationView;

public final class NavigationViewClipHelper extends ShapeClipper {
    /**
     * True when the current shape can be drawn as an outline; attachTo writes it and shouldClip
     * reads it.
     */
    public boolean clipToOutline = false;
    /**
     * A corner size in pixels, set by attachTo from the top-right corner or from the matching pair
     * when the mask is extended; it is zero when there is no model or no bounds.
     */
    public float shadowInset = 0.0F;

    public NavigationViewClipHelper(NavigationView view) {
        attachOutline(view);
    }

    private void attachOutline(View view) {
        // The provider is set only here; attachTo afterwards changes only the clip flag and
        // invalidates the view.
        view.setOutlineProvider(new ClipOutlineProvider(this, 1));
    }

    @Override
    public final void attachTo(NavigationView view) {
        ShapeAppearanceModel shapeModel = this.shapeAppearanceModel;
        if (shapeModel != null && this.maskBounds != null) {
            // The corner size is measured against the current maskBounds, so it follows any change
            // to the bounds.
            this.shadowInset = shapeModel.topRightCornerSize.getCornerSize(this.maskBounds);
        } else {
            this.shadowInset = 0.0F;
        }

        ShapeAppearanceModel roundRectModel = this.shapeAppearanceModel;
        boolean roundRect;
        // roundRect holds only when the bounds are non-empty and the model reports a round rect
        // for those exact bounds.
        if (!this.maskBounds.isEmpty() && roundRectModel != null && roundRectModel.isRoundRect(this.maskBounds)) {
            roundRect = true;
        } else {
            roundRect = false;
        }

        // When the shape is not a round rect, zero-sized corners on one edge can be handled
        // by extending the mask past that edge.
        boolean offsetApplied = false;
        RectF rect;
        if (!roundRect) {
            ShapeAppearanceModel checkedModel;
            // The edge extension is tried only when clipDirty is set and all four corners use
            // RoundedCornerTreatment; otherwise offsetApplied stays false.
            if (!this.maskBounds.isEmpty() && (checkedModel = this.shapeAppearanceModel) != null && this.clipDirty
                    && !checkedModel.isRoundRect(this.maskBounds)) {
                ShapeAppearanceModel corners = this.shapeAppearanceModel;
                if (corners.topLeftCorner instanceof RoundedCornerTreatment
                        && corners.topRightCorner instanceof RoundedCornerTreatment
                        && corners.bottomLeftCorner instanceof RoundedCornerTreatment
                        && corners.bottomRightCorner instanceof RoundedCornerTreatment) {
                    rect = this.maskBounds;
                    float topSize = corners.topLeftCornerSize.getCornerSize(rect);
                    float rightSize = this.shapeAppearanceModel.topRightCornerSize.getCornerSize(rect);
                    float leftSize = this.shapeAppearanceModel.bottomLeftCornerSize.getCornerSize(rect);
                    float bottomSize = this.shapeAppearanceModel.bottomRightCornerSize.getCornerSize(rect);

                    // Both left corners are zero and the right pair is equal, so the left edge
                    // moves out by that size; for example, bounds (0,0,300,800) with right corners
                    // of 16 become (-16,0,300,800), and shadowInset is 16.
                    if (topSize == 0.0F && leftSize == 0.0F && rightSize == bottomSize) {
                        rect = this.maskBounds;
                        // maskBounds is changed in place, so later calls measure against the
                        // extended rectangle.
                        rect.set(rect.left - bottomSize, rect.top, rect.right, rect.bottom);
                        this.shadowInset = rightSize;
                        offsetApplied = true;
                    } else if (topSize == 0.0F && rightSize == 0.0F && leftSize == bottomSize) {
                        rect = this.maskBounds;
                        rect.set(rect.left, rect.top - leftSize, rect.right, rect.bottom);
                        this.shadowInset = leftSize;
                        offsetApplied = true;
                    } else if (rightSize == 0.0F && bottomSize == 0.0F && topSize == leftSize) {
                        rect = this.maskBounds;
                        rect.set(rect.left, rect.top, rect.right + leftSize, rect.bottom);
                        this.shadowInset = topSize;
                        offsetApplied = true;
                    } else if (leftSize == 0.0F && bottomSize == 0.0F && rightSize == topSize) {
                        rect = this.maskBounds;
                        rect.set(rect.left, rect.top, rect.right, rect.bottom + topSize);
                        this.shadowInset = topSize;
                        offsetApplied = true;
                    } else {
                        offsetApplied = false;
                    }
                }
            }
        }

        boolean outlineUsable;
        // The outline can be used when the shape is already a round rect or has just been made one
        // by an edge extension.
        if (!roundRect && !offsetApplied) {
            outlineUsable = false;
        } else {
            outlineUsable = true;
        }

        this.clipToOutline = outlineUsable;
        boolean clip = this.shouldClip();
        boolean outlineClip = false;
        if (!clip) {
            outlineClip = true;
        }

        // Outline clipping is on exactly when shouldClip is false, that is, when the outline is
        // usable and forceCompatClipping is off.
        view.setClipToOutline(outlineClip);
        // In path mode the view is redrawn; in outline mode only the outline is recomputed through
        // the provider.
        if (this.shouldClip()) {
            view.invalidate();
        } else {
            view.invalidateOutline();
        }
    }

    @Override
    public final boolean shouldClip() {
        boolean result;
        // A true result means path clipping: for example, clipToOutline true with
        // forceCompatClipping false gives false, so the outline clips alone.
        if (!this.clipToOutline || this.forceCompatClipping) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

}
