/*
 * Builds the PendingIntent that a call notification's hangup action fires: an explicit broadcast
 * to CallNotificationBroadcastReceiver that carries the room id.
 */
package com.telmelia.feature.voice

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.telmelia.feature.call.ongoing.CallNotificationBroadcastReceiver
import unnamed.AppLogger
import unnamed.RoomId

/**
 * Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier matching hangup intent (extras are
 * not compared), so only the newest room's intent stays live.
 */
fun createHangupIntent(context: Context, roomId: RoomId) = Intent(context, CallNotificationBroadcastReceiver::class.java).apply {
    action = "NOTIFICATION_ACTION_HANGUP"
    AppLogger.logDebug("ObserveVoiceServiceNotificationProcess -> Creating intent to hangup for call style") { put("roomId", roomId.value) }
    putExtra("CALL_ROOM_ID_PARAM", roomId.value)
}.let { callActionIntent ->
    PendingIntent.getBroadcast(context, 0, callActionIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}
