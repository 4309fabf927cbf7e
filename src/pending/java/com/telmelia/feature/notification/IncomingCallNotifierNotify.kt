package com.telmelia.feature.notification

import call.CallInvite
import unnamed.ServiceContext
import com.telmelia.logging.performance.PerformanceLogger
import unnamed.LogConfig
import notificationcontent.ContentProvider

/**
 * Builds the notification inside a timed block, then posts it, so build time is measured
 * separately from display.
 */
internal suspend fun notifyIncomingCall(
    logContext: ServiceContext,
    callInvite: CallInvite,
    notificationManager: IncomingCallNotifier,
    notificationId: Int,
) {
    val wrappedNotification =
        PerformanceLogger.perform(
            ServiceContext(ServiceContext.Operation.Action, "BuildIncomingCallNotification", logContext, LogConfig()),
        ) { measuredContext ->
            val spec =
                notificationManager.builder.buildForActive(
                    logContext = measuredContext,
                    callInvite = callInvite,
                    notificationId = notificationId,
                )
            notificationManager.mapper.map(spec)
        }

    // Display timing starts only after building finishes, so it excludes build time; it is keyed
    // by the call id.
    PerformanceLogger.trackStart(ServiceContext(ServiceContext.Operation.Action, "DisplayIncomingCall", callId = callInvite.callId))
    notificationManager.notifier.showInApp(notificationId = notificationId, providers = ContentProvider(wrappedNotification), 4)
}
