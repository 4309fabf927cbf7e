/*
 * Keeps a call in a foreground service with an ongoing notification that reopens CallingActivity.
 * A start command carrying EXTRA_MY_PHONE creates the calls channel on API 26+. It then builds a
 * PendingIntent with the caller and own number as extras and calls startForeground with a fixed
 * id. A start without that extra only logs a warning. A local "CALL_END" broadcast removes the
 * foreground state and notification. The receiver for it is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.telmelia.call

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.system.notificationManager
import app.core.util.Logger
import app.core.voice.RequestCodeGenerator
import com.telmelia.R
import com.telmelia.ui.CallingActivity

class VoiceService : Service() {

    /**
     * Supplies the request code for each calling PendingIntent.
     */
    private val requestCodeGenerator = RequestCodeGenerator()

    private val binder = Binder()

    /**
     * Binding returns a bare Binder that exposes no calls.
     */
    override fun onBind(intent: Intent): IBinder = binder

    override fun onCreate() {
        super.onCreate()
        LocalBroadcastManager.getInstance(this).registerReceiver(callEndReceiver, IntentFilter("CALL_END"))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(callEndReceiver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val call = intent?.getStringExtra("EXTRA_CALL")
        val myPhone = intent?.getStringExtra("EXTRA_MY_PHONE")
        if (myPhone != null) {
            // The same id on every start makes a repeated start update the one notification
            // instead of adding another.
            val notificationId = notificationId
            if (Build.VERSION.SDK_INT >= 26) {
                val callsChannelId = "CALLS_CHANNEL_V2"
                val name = "Nimbus Calls"
                val channelPriotiry = NotificationManagerCompat.IMPORTANCE_DEFAULT
                val channel = NotificationChannel(callsChannelId, name, channelPriotiry)
                channel.apply {
                    lightColor = Color.GREEN
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    enableVibration(false)
                }

                // Creating a channel whose id already exists only updates its name and
                // description, so later starts keep the first importance and settings.
                notificationManager.createNotificationChannel(channel)
            }

            val callingIntent = Intent(this, CallingActivity::class.java).apply {
                putExtra("com.telmelia.Voice.VoiceManager.EXTRA_FROM", call)
                putExtra("com.telmelia.Voice.PHONE_CALLING_FROM", myPhone)
            }

            // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent that matches
            // this intent and request code.
            val callingPendingIntent = PendingIntent.getActivity(this, requestCodeGenerator.nextCode(), callingIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            // Posts to the channel id created above; setOngoing keeps it from being swiped away,
            // and setUsesChronometer shows elapsed time instead of a timestamp.
            val notificationBuilder =
                        NotificationCompat.Builder(this, "CALLS_CHANNEL_V2")
                                .setContentTitle("Nimbus Call")
                                .setContentText("Tap to return to call")
                                .setOngoing(true)
                                .setSmallIcon(R.drawable.ic_call_white_24dp)
                                .setColor(resources.getColor(R.color.colorPrimary))
                                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                                .setCategory(NotificationCompat.CATEGORY_CALL)
                                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                                .setVibrate(longArrayOf(0))
                                .setUsesChronometer(true)
                                .setSound(null)
                                .setContentIntent(callingPendingIntent)
            // On API 26+ a service started with startForegroundService must reach this call, which
            // is why the other branch only warns.
            startForeground(notificationId, notificationBuilder.build())
        } else
            Logger.warn("call ($call) or myPhone ($myPhone) null, app may crash on 8.0+")
        return super.onStartCommand(intent, flags, startId)
    }

    private val notificationId = 444342

    /**
     * Property initializers run when the service object is constructed, so this receiver exists
     * before onCreate registers it.
     */
    private val callEndReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "CALL_END" -> {
                    // Passing true also removes the notification; the service itself keeps
                    // running.
                    stopForeground(true)
                }
            }
        }
    }
}
