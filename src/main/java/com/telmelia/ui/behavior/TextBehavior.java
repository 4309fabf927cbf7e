/*
 * Slides a view from its laid-out position to a target position as the AppBarLayout it depends on
 * collapses. The constructor reads the target and the scroll end from layout attributes. The first
 * dependency change records the view's start position and the app bar height. Each change then
 * maps the app bar offset to a collapse percentage and moves the view that fraction of the way.
 */
package com.telmelia.ui.behavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import com.telmelia.R;

public class TextBehavior extends CoordinatorLayout.Behavior<View> {

    public float endX;
    public float endY;
    public float endScrolledY;
    public int parentHeight;
    public float scrollRange;
    public int originalX;
    public int originalY;
    public float xDelta;
    public float yDelta;
    public boolean initialized = false;

    public TextBehavior(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray styles = context.obtainStyledAttributes(attrs, R.styleable.TextBehavior);
            // Indices must follow the attribute order of R.styleable.TextBehavior; without attrs
            // every end value stays 0.
            this.endX = styles.getDimension(1, 0);
            this.endY = styles.getDimension(2, 0);
            this.endScrolledY = styles.getDimension(0, 0);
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
            // Read only once, since later calls reposition the child and a new reading would no
            // longer be its start.
            this.originalX = (int) child.getX();
            this.originalY = (int) child.getY();
            this.parentHeight = dependency.getHeight();

            scrollRange = parentHeight - endScrolledY;
            xDelta = originalX - endX;
            yDelta = originalY - endY;
            initialized = true;
        }

        // Clamping at endScrolledY caps the percentage at 100: with parentHeight 400 and
        // endScrolledY 100, an app bar y of -350 gives 100, so percent is (400 - 100) * 100 / 300
        // = 100.
        float childHeightMultiplier = (parentHeight + dependency.getY() < endScrolledY)
                ? endScrolledY : parentHeight + dependency.getY();

        // Collapse progress of the app bar, in percent
        float percent = (parentHeight - childHeightMultiplier) * 100 / scrollRange;

        float x = xDelta * percent / 100;
        float y = yDelta * percent / 100;
        child.setX(originalX - x);
        // At 0 percent the view sits at its original position, and at 100 percent it sits at endX,
        // endY.
        child.setY(originalY - y );

        return true;
    }
}
