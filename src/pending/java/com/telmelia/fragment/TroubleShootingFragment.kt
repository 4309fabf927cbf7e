/*
 * Troubleshooting screen that shows running averages of delivery times and round-trip samples from
 * the data model, a debug switch kept in step with the account settings, and two refresh controls.
 * onCreateView binds every view and installs the listeners and observers. It then refreshes the
 * account, sets the polling flag and schedules a DeliveryTimeProbe ten seconds later. onStop
 * clears the polling flag. Both averages are computed from lists that the fragment owns.
 */
package com.telmelia.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import app.common.tasks.DebugToggleTask
import app.common.tasks.DeliveryTimeProbe
import app.common.util.BackgroundTasks
import app.common.util.DebugSettings
import com.telmelia.R
import com.telmelia.data.Account

class TroubleShootingFragment : BaseFragment() {
    lateinit var debugSwitch: Switch
    lateinit var deliveryTimeView: TextView
    lateinit var rttView: TextView
    lateinit var refreshView: View
    lateinit var refreshButtonView: View
    var isPolling = false
    /**
     * Holds the delivery samples received since the last failure. A null value clears the list, so
     * the average restarts from the next successful sample.
     */
    val deliveryTimes = ArrayList<Long>()
    val rttSamples = ArrayList<Long>()

    override fun resetCurrentData() {
    }

    val debugClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            // The switch state is read at click time. Setting isChecked from the account observer
            // below does not fire this click listener, so syncing the switch never starts a
            // DebugToggleTask.
            val enabled = debugSwitch.isChecked
            DebugSettings.enabled = enabled
            BackgroundTasks.execute(DebugToggleTask(this@TroubleShootingFragment, enabled))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
): View {
val view = inflater.inflate(R.layout.fragment_troubleshooting, container, false)
deliveryTimeView = view.findViewById(R.id.delivery_time)
rttView = view.findViewById(R.id.rtt)
debugSwitch = view.findViewById(R.id.enable_debug)
debugSwitch.setOnClickListener(debugClickListener)
refreshView = view.findViewById(R.id.refresh)
refreshView.setOnClickListener(RefreshClickListener.refreshClickListener)
refreshButtonView = view.findViewById(R.id.refresh_button)
refreshButtonView.setOnClickListener(RefreshClickListener.refreshButtonClickListener)

observeSimple(presenceComponent.dataModel.deliveryTimes) { value: Long? ->
if (value == null) {
    deliveryTimeView.text = "Failed"
    deliveryTimeView.setTextColor(dataActivity.getColor(android.R.color.holo_red_dark))
    deliveryTimes.clear()
} else {
    deliveryTimes.add(value)
    // The add just above keeps the size at least one, so this integer average never divides by
    // zero. For example, samples 2000 and 3200 give 2600 ms, which shows orange because it is not
    // below 2500.
    val avg = deliveryTimes.sum() / deliveryTimes.size
    deliveryTimeView.text = "$avg ms"
    deliveryTimeView.setTextColor(
        dataActivity.getColor(
            if (avg < 2500) {
                android.R.color.holo_green_dark
            } else {
                android.R.color.holo_orange_dark
            }
        )
    )
}
}

observeSimple(presenceComponent.dataModel.rttSamples) { value: Long ->
rttSamples.add(value)
// Uses the same averaging as delivery times, with an 800 ms threshold: samples 500 and 900 average
// to 700 ms, which shows green.
val avg = rttSamples.sum() / rttSamples.size
rttView.text = "$avg ms"
rttView.setTextColor(
    dataActivity.getColor(
        if (avg < 800) {
            android.R.color.holo_green_dark
        } else {
            android.R.color.holo_orange_dark
        }
    )
)
}

observeState(presenceComponent.dataModel.account) { value: Account ->
val enabled = value.settings?.android?.debug ?: false
debugSwitch.isChecked = enabled
DebugSettings.enabled = enabled
}
presenceComponent.dataModel.account.refresh()

isPolling = true
postDelayed({
BackgroundTasks.execute(DeliveryTimeProbe(this))
}, 10000)

val kbpsGroup = view.findViewById<View>(R.id.kbps_group)
kbpsGroup.visibility = View.GONE
return view
}

override fun onStop() {
super.onStop()
isPolling = false
}

}
