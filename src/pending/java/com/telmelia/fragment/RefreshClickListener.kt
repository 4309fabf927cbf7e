/*
 * Click listener that schedules the AlarmReceiver alarm on the app instance. Two shared instances,
 * with mode 0 and mode 1, serve two different views and schedule the same way.
 */
package com.telmelia.fragment

import android.view.View
import com.telmelia.MyApp
import com.telmelia.notifications.AlarmReceiver

class RefreshClickListener(val mode: Int) : View.OnClickListener {
companion object {
@JvmField val refreshClickListener = RefreshClickListener(0)
@JvmField val refreshButtonClickListener = RefreshClickListener(1)
}

override fun onClick(view: View) {
when (mode) {
0 -> {
    AlarmReceiver.schedule(MyApp.instance!!)
}
1 -> {
    AlarmReceiver.schedule(MyApp.instance!!)
}
else -> {
    throw NullPointerException()
}
}
}
}
