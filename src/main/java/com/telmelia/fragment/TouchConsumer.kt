package com.telmelia.fragment

import android.view.MotionEvent
import android.view.View

// Swallows all touches so they do not reach the views underneath.
class TouchConsumer: View.OnTouchListener {
    /**
     * Returning true marks every touch event as consumed.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }
}
