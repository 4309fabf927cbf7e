package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import com.telmelia.R
import com.telmelia.feature.call.CallActivity
import com.telmelia.feature.call.CallActivityIntents
import com.telmelia.feature.call.CallActivityIntents.toCallInviteParcelable
import com.telmelia.feature.notification.receiver.RejectCallReceiver

/**
 * The app's notification manager as its users are given it; they read the app [context] from it
 * (for instance to ask the system notification service whether full-screen intents are allowed).
 */
class NotificationManager2(val context: Context) {

    /**
     * Posts the ringing call's notification (the voice notification process's
     * IncomingCallNotificationManager calls it): the invite's numbers, answer
     * (CallActivity's accept action), decline (RejectCallReceiver) and the full-screen incoming
     * call, under the call's notification id, which the accept intent carries too.
     */
    fun displayIncomingCallNotification(context: Context, vibrationController: VibrationController, notificationKind: KeyHasher, callId: String, callInvite: CallInvite2, isVibrationEnabled: Boolean, keepScreenOn: Boolean) {
        val notificationId = notificationKind.hashKey(callId)
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val answerIntent = PendingIntent.getActivity(context, notificationId, CallActivityIntents.createActionIntent(context,
            CallActivity.ACTION_ACCEPT, callInvite, notificationId, arrayOf(Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_NEW_TASK)), flags)
        val declineIntent = PendingIntent.getBroadcast(context, notificationId, Intent(context, RejectCallReceiver::class.java)
            .putExtra(CallActivityIntents.PARAM_INCOMING_CALL_INVITE, callInvite.toCallInviteParcelable()), flags)
        val fullScreenIntent = PendingIntent.getActivity(context, notificationId, CallActivityIntents.createActionIntent(context,
            CallActivity.ACTION_SHOW_FULL_SCREEN_INCOMING_CALL, callInvite, notificationId, arrayOf(Intent.FLAG_ACTIVITY_NEW_TASK)), flags)
        val caller = PhoneNumberFormatter2().formatForDisplay(callInvite.fromIdentifier)
        val builder = NotificationCompat.Builder(context, "OpenPhone_IncomingCalls_v1")
            .setSmallIcon(R.drawable.ic_call_notification)
            .setContentTitle(caller)
            .setContentText(PhoneNumberFormatter2().formatForDisplay(callInvite.toIdentifier))
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setOngoing(true)
            .setContentIntent(fullScreenIntent)
            .setFullScreenIntent(fullScreenIntent, keepScreenOn)
            .setStyle(NotificationCompat.CallStyle.forIncomingCall(Person.Builder().setName(caller).build(), declineIntent, answerIntent))
        if (isVibrationEnabled) {
            builder.setVibrate(vibrationController.timingsCallRinging)
        }
        NotificationManagerCompat.from(context).notify(notificationId, builder.build())
    }

    /**
     * Removes the ringing call's notification, posted above under the call's notification id, once
     * the call is declined or cancelled.
     */
    fun removeIncomingCallNotification(context: Context, notificationKind: KeyHasher, callId: String) {
        NotificationManagerCompat.from(context).cancel(notificationKind.hashKey(callId))
    }
}
