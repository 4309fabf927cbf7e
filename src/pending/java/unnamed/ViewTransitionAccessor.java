/*
 * Implements the ViewUtilsApi19 hooks through platform View and ViewGroup calls. Alpha goes
 * through the transition alpha rather than the view's alpha property, the setViewFlags int becomes
 * the transition visibility, and matrices are converted in place by the platform.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

public final class ViewTransitionAccessor extends ViewUtilsApi19 {
    @Override
    public final float getAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setAlpha(View view, float f) {
        view.setTransitionAlpha(f);
    }

    @Override
    public final void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        // The arguments are passed through in left, top, right, bottom order.
        view.setLeftTopRightBottom(i, i2, i3, i4);
    }

    @Override
    public final void setViewFlags(int i, View view) {
        view.setTransitionVisibility(i);
    }

    @Override
    public final void setAnimationMatrix(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformMatrixToLocal(ViewGroup viewGroup, Matrix matrix) {
        viewGroup.transformMatrixToLocal(matrix);
    }
}
