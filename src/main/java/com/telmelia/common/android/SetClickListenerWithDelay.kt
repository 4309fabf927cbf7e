package com.telmelia.common.android

import android.view.View
import com.telmelia.android.common.DebouncedOnClickListener

/**
 * Sets [listener] as this view's click listener, passing on at most one click every [delayMs]
 * milliseconds so a double tap does not run the action twice.
 */
fun View.setClickListenerWithDelay(delayMs: Long, listener: View.OnClickListener) {
    setOnClickListener(DebouncedOnClickListener(delayMs, listener))
}
