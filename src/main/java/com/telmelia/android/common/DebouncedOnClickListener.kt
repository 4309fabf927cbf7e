package com.telmelia.android.common

import android.view.View
import java.time.Clock

/**
 * Passes a click on to [listener] unless the previous click that got through came less than
 * [intervalMs] milliseconds before it, so a double tap does not run an action twice.
 */
class DebouncedOnClickListener(
    private val intervalMs: Long,
    val listener: View.OnClickListener,
    private val clock: () -> Clock = DebouncedOnClickListenerClock,
) : View.OnClickListener {
    private var lastClickAt: Long? = null

    override fun onClick(view: View) {
        val now = clock().millis()
        val last = lastClickAt
        if (last != null && now - last < intervalMs) return
        lastClickAt = now
        listener.onClick(view)
    }
}

/** Runs [action] on a click, at most once every [intervalMs] milliseconds. */
fun View.onThrottledClick(intervalMs: Long, action: () -> Unit) {
    setOnClickListener(DebouncedOnClickListener(intervalMs, { action() }))
}
