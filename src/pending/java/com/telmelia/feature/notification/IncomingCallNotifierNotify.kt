/*
 * Builds the notification for an incoming call and shows it in the app, timing each stage. The
 * builder's spec is mapped into the displayed notification, then the display timing, tagged with
 * the call's id, starts just before the notifier shows it.
 */
package com.telmelia.feature.notification

import call.CallInvite
import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.performance.PerformanceLogger
import logcontext.LogConfig
import logcontext.LogContext
import notificationcontent.ContentProvider

internal suspend fun notifyIncomingCall(
    logContext: LogContext,
    callInvite: CallInvite,
    notificationManager: IncomingCallNotifier,
    notificationId: Int,
) {
    val wrappedNotification =
        PerformanceLogger.perform(
            LogContext(ServiceContext.Operation.Action, "BuildIncomingCallNotification", logContext, LogConfig()),
        ) { measuredContext ->
            val spec =
                notificationManager.builder.buildForActive(
                    logContext = measuredContext,
                    callInvite = callInvite,
                    notificationId = notificationId,
                )
            notificationManager.mapper.map(spec)
        }

    // This timing starts only after building finishes, so it excludes build time.
    PerformanceLogger.trackStart(LogContext(ServiceContext.Operation.Action, "DisplayIncomingCall", callId = callInvite.callId))
    notificationManager.notifier.showInApp(notificationId = notificationId, providers = ContentProvider(wrappedNotification), 4)
}
