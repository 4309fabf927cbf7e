/*
 * ViewGroup that takes no space and skips layout. It measures to 0 by 0, reports no children, lays
 * out nothing, ignores forceLayout and requestLayout, and returns null from
 * invalidateChildInParent. drawChildAnimated still draws a given child by getting the platform
 * canvas from a Canvas3 through CanvasUtils.getCanvas and calling ViewGroup.drawChild.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class NoOpChildViewGroup extends ViewGroup {
    public NoOpChildViewGroup(Context context) {
        super(context);
    }

    public final void drawChildAnimated(Canvas3 canvas, View child, long drawingTime) {
        super.drawChild(CanvasUtils.getCanvas(canvas), child, drawingTime);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public int getChildCount() {
        // Not final, unlike the other overrides, so a subclass may report children here.
        return 0;
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        return null;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }
}
