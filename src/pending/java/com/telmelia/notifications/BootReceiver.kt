/*
 * Restarts the voice-token alarm chain on any broadcast, since AlarmManager alarms do not survive
 * a reboot, then posts a delayed RescheduleTask.
 */
package com.telmelia.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.notifications.RescheduleTask
import app.core.util.Dispatcher

class BootReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        AlarmReceiver.VoiceTokenScheduler.scheduleAlarm(context)
        // Start the background task after a short delay
        Dispatcher.postDelayed(RescheduleTask(context), 2000)
    }
}
