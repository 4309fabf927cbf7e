/*
 * Shows how long a call has lasted, as minutes and seconds since started.
 */
package com.telmelia.ui.view

import android.content.Context
import android.os.Handler
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import app.common.ui.MainActivity

class OngoingCallIndicator(context: Context, attrs: AttributeSet?) : RelativeLayout(
    context,
    attrs,
    0
) {
    lateinit var time: TextView

    lateinit var phone: TextView

    var started = 0L

    lateinit var activity: MainActivity

    val myHandler = Handler()
    val runnable: Runnable = Runnable { updateElapsed() }

    /**
     * The time view must be assigned, and started must hold an elapsedRealtime timestamp. Each
     * call reposts itself one second later, so a single call starts a repeating tick. For example,
     * 125000 ms shows 2:05, and minutes keep counting past 59.
     */
    fun updateElapsed() {
        val elapsed = SystemClock.elapsedRealtime() - started
        val totalSeconds = elapsed / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60

        time.text = "%d:%02d".format(minutes, seconds)
        myHandler.postDelayed(runnable, 1000)
    }
}
