/*
 * A FrameLayout that, after every touch event it dispatches, asks its ancestors not to intercept,
 * or lets them intercept, according to disallowIntercept, which starts true.
 */
package com.telmelia.common.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class TouchEventInterceptorLayout extends FrameLayout {
    public boolean disallowIntercept;

    public TouchEventInterceptorLayout(Context context, AttributeSet attributes) {
        super(context, attributes);
        this.disallowIntercept = true;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        boolean result = super.dispatchTouchEvent(event);
        // Requested after super and on every event because a parent clears its disallow flag when
        // a new gesture starts, so the request must be renewed to hold for the whole gesture.
        requestDisallowInterceptTouchEvent(disallowIntercept);
        return result;
    }

    public final boolean getDisallowIntercept() {
        return disallowIntercept;
    }

    public final void setDisallowIntercept(boolean disallowIntercept) {
        this.disallowIntercept = disallowIntercept;
    }
}
