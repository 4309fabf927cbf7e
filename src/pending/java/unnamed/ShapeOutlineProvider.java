/*
 * Outline provider that fills an outline from the shape drawable of a ShapeableImageView. It
 * creates that drawable from l0 the first time it is needed and sizes it to the rounded bounds
 * taken from v.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final ShapeableImageView view;
    public final Rect outlineRect = new Rect();

    public ShapeOutlineProvider(ShapeableImageView shapeableImageView) {
        this.view = shapeableImageView;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        // The stored image view is used, not the view argument.
        ShapeableImageView shapeableImageView = this.view;
        // While l0 is null, the method returns without changing the outline.
        if (shapeableImageView.l0 == null) {
            return;
        }
        if (shapeableImageView.k0 == null) {
            shapeableImageView.k0 = new BaseShapeDrawable(this.view.l0);
        }
        RectF bounds = shapeableImageView.v;
        // round maps each edge to the nearest integer, for example 0.4 to 0 and 10.6 to 11,
        // writing into a Rect reused across calls.
        bounds.round(this.outlineRect);
        this.view.k0.setBounds(this.outlineRect);
        this.view.k0.getOutline(outline);
    }
}
