/*
 * Keeps a voice token fresh in the background. Each alarm broadcast re-arms a one-shot alarm two
 * hours ahead. It then holds a partial wake lock while a posted task marks the app as
 * backgrounded, runs the pause hook and refreshes the token. The refresh reads the stored token
 * and expiry from the token store's prefs, fetches a new token only when needed, saves it and
 * pushes it to the voice session. The update and wake-lock entry points both synchronize on the
 * companion object.
 */
package com.telmelia.notifications

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import com.telmelia.MyApp
import com.telmelia.data.VoiceToken
import app.core.lifecycle.AppState
import app.core.lifecycle.ShutdownHooks
import app.core.DateParser
import app.core.util.Dispatcher
import java.util.concurrent.TimeUnit

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // The next alarm is armed before any refresh work, so the chain keeps going even if the
        // posted refresh later throws.
        VoiceTokenScheduler.scheduleAlarm(context)
        VoiceTokenScheduler.runWithWakeLock(context)
    }

    companion object VoiceTokenScheduler {
        val intervalMillis = TimeUnit.HOURS.toMillis(2)

        @Synchronized
        fun updateVoiceToken() {
            val app = MyApp.instance!!
            val tokenStore = app.authTokenStore!!

            val currentVoiceToken = tokenStore.prefs.getString("voiceToken", null)
            val currentExpiration = tokenStore.prefs.getLong("voiceExpiration", -1)

            val session = app.voiceSession
            // Fetch a new token when none is stored or the stored one expires within the interval
            if (session != null &&
                (currentVoiceToken.isNullOrEmpty() ||
                        currentExpiration - intervalMillis < System.currentTimeMillis())) {
                val newToken: VoiceToken? = session
                    .repo()
                    .getVoiceToken()
                    .await(10000)

                val newVoiceToken = newToken?.token
                val newExpiration = DateParser.parseDate(newToken?.expiry)

                // Nothing is saved or pushed unless both the token and the parsed expiry are
                // present, so a failed fetch leaves the stored values as they were.
                if (newVoiceToken != null && newExpiration != null) {
                    tokenStore.saveToken(newVoiceToken, newExpiration.time)
                    session.voice().updateToken(newVoiceToken)
                }
            } else if (!currentVoiceToken.isNullOrEmpty() && session != null) {
                session.voice().updateToken(currentVoiceToken)
            }
        }

        @Synchronized
        fun runWithWakeLock(context: Context) {
            val mgr = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            val wakeLock = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "VoiceTokenUpdater:")

            wakeLock.acquire()

            Dispatcher.post(WakeLockReleaseTask(wakeLock))
        }

        fun scheduleAlarm(context: Context) {
            val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            val intent = Intent(context, AlarmReceiver::class.java)
            val alarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0)

            // setAndAllowWhileIdle fires once, which is why every receipt schedules the next
            // alarm.
            alarmMgr.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + intervalMillis,
                alarmIntent
            )
        }

        private class WakeLockReleaseTask(val lock: PowerManager.WakeLock): Runnable {
            override fun run() {
                try {
                    AppState.setInBackground(true)
                    ShutdownHooks.onPause.run()

                    updateVoiceToken()
                } finally {
                    // Releasing in finally keeps the lock from staying held if the pause hook or
                    // the refresh throws.
                    lock.release()
                }
            }
        }
    }
}
