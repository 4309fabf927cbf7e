/*
 * Frame layout that, after every touch event it dispatches, tells its ancestors whether they may
 * intercept touches, as set by a mutable flag.
 */
package com.telmelia.sharedui.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class TouchEventInterceptorLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Disallow any parent to intercept touch events
     */
    var disallowIntercept = true

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val result = super.dispatchTouchEvent(ev)
        // Runs after dispatch because a ViewGroup clears the disallow flag on ACTION_DOWN; setting
        // the field to false lets ancestors intercept again.
        requestDisallowInterceptTouchEvent(disallowIntercept)

        return result
    }
}
