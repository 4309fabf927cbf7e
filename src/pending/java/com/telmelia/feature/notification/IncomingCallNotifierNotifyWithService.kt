/*
 * Builds the same notification from within the notification service and uses it to move the
 * service to the foreground. The mapped spec passes through a_2.i, gets the insistent flag and
 * goes to startForeground under the given id.
 */
package com.telmelia.feature.notification

import call.CallInvite
import android.app.Notification
import io.heap.autocapture.notification.capture.a_2
import logcontext.LogContext

internal suspend fun IncomingCallNotificationService.notifyWithService(
    notificationManager: IncomingCallNotifier,
    logContext: LogContext,
    callInvite: CallInvite,
    notificationId: Int,
) {
    val notification: Notification =
        let {
            val spec =
                notificationManager.builder.buildForActive(
                    logContext = logContext,
                    callInvite = callInvite,
                    notificationId = notificationId,
                )
            val built = notificationManager.mapper.map(spec)
            a_2.i(built)
        }
    // Mark insistent so the alert keeps repeating until the user responds
    notification.flags = notification.flags or android.app.Notification.FLAG_INSISTENT
    // Building and startForeground use the same id, so the foreground notification is the one just
    // built.
    startForeground(notificationId, notification)
}
