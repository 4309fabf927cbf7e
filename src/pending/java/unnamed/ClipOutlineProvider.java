/*
 * Supplies a view outline from one of two sources chosen by mode; target must be of the type that
 * mode casts to, or getOutline throws ClassCastException.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ClipOutlineProvider extends ViewOutlineProvider {
    public final int mode;
    public final Object target;

    public ClipOutlineProvider(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void getOutline(View v, Outline outline) {
        switch (this.mode) {
            case 0:
                OutlineShape outlineShape = ((ClipHolder) this.target).outlineShape;
                if (outlineShape != null) {
                    outlineShape.getOutline(outline);
                    return;
                } else {
                    // With no shape, alpha 0 makes the outline fully transparent, so the view
                    // casts no visible shadow from it.
                    outline.setAlpha(0.0f);
                    return;
                }
            default:
                NavigationViewClipHelper helper = (NavigationViewClipHelper) this.target;
                if (!(helper.shape == null || helper.bounds.isEmpty())) {
                    RectF rectF = helper.bounds;
                    // The int casts truncate toward zero, so bounds (0.6, 0, 100.9, 50) become (0,
                    // 0, 100, 50); shadowInset is used as the corner radius.
                    outline.setRoundRect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom, helper.shadowInset);
                    return;
                }
                // With no shape or with empty bounds, the outline is left as it was passed in.
                return;
        }
    }
}
