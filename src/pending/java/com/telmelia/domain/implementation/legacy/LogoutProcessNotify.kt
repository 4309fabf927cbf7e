/*
 * Sends the LoggedOut local notification through the repository's local notification channel,
 * after setting up a log context that names this action.
 */
package com.telmelia.domain.implementation.legacy

import com.telmelia.data.implementation.repository.NotificationRepository
import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.models.notification.LocalNotificationType
import context.LogContext

internal suspend fun sendLoggedOutNotification(notificationSender: NotificationRepository) {
    LogContext(Operation.Action, "loggedOutLocalNotification")
    notificationSender.localNotifications.send(LocalNotificationType.LoggedOut)
}
