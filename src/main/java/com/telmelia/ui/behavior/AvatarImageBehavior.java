/*
 * Shrinks and moves a view as the AppBarLayout it depends on collapses. The constructor reads the
 * end size and position from layout attributes. The first call to onDependentViewChanged records
 * the view's starting size and position and the app bar height. Every call then turns the app
 * bar's offset into a collapse percentage that linearly blends size and position from start to
 * end.
 */
package com.telmelia.ui.behavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import com.telmelia.R;

public class AvatarImageBehavior extends CoordinatorLayout.Behavior<View> {

    public float endX;
    public float endY;
    public float endHeight;
    /**
     * App bar bottom-edge value at which the collapse counts as complete.
     */
    public float endScrolledY;
    public int parentHeight;
    public int originalHeight;
    public float scrollRange;
    public float heightDelta;
    public int originalX;
    public int originalY;
    public float xDelta;
    public float yDelta;
    public boolean initialized = false;

    public AvatarImageBehavior(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray styles = context.obtainStyledAttributes(attrs, R.styleable.AvatarImageBehavior);
            // Indices must follow the attribute order of R.styleable.AvatarImageBehavior; without
            // attrs every end value stays 0.
            this.endX = styles.getDimension(2, 0);
            this.endY = styles.getDimension(3, 0);
            this.endHeight = styles.getDimension(0, 0);
            this.endScrolledY = styles.getDimension(1, 0);
            styles.recycle();
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

        // Capture the starting geometry once, on the first dependency change
        if (!initialized) {
            // Saved only once because later calls move and resize the child, so re-reading it
            // would start from already-changed values.
            this.originalHeight = child.getHeight();
            this.originalX = (int) child.getX();
            this.originalY = (int) child.getY();
            this.parentHeight = dependency.getHeight();

            scrollRange = parentHeight - endScrolledY;
            heightDelta = originalHeight - endHeight;
            xDelta = originalX - endX;
            yDelta = originalY - endY;
            initialized = true;
        }

        // Bottom edge of the app bar, clamped at endScrolledY: with parentHeight 600, endScrolledY
        // 150 and app bar y -225 it is 375, giving percent (600 - 375) * 100 / 450 = 50.
        float childHeightMultiplier = (parentHeight + dependency.getY() < endScrolledY)
                ? endScrolledY : parentHeight + dependency.getY();
        // Collapse progress of the app bar, in percent
        float percent = (parentHeight - childHeightMultiplier) * 100 / scrollRange;

        float height = heightDelta * percent / 100;
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        // Width also follows originalHeight, so the view stays square: originalHeight 200,
        // endHeight 80 at 50 percent gives 140.
        params.width = (int) (originalHeight - height);
        params.height = (int) (originalHeight - height);
        child.setLayoutParams(params);


        float x = xDelta * percent / 100;
        float y = yDelta * percent / 100;
        child.setX(originalX - x);
        child.setY(originalY - y);

        // True tells CoordinatorLayout that the child changed.
        return true;
    }

}
