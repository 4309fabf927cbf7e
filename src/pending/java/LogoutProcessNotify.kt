package com.telmelia.domain.implementation.legacy

import unnamed.ServiceContext
import com.telmelia.data.implementation.repository.NotificationRepository
import unnamed.ServiceContext.Operation
import com.telmelia.models.notification.LocalNotificationType

internal suspend fun sendLoggedOutNotification(notificationSender: NotificationRepository) {
    // Sets the logging context for this action before the LoggedOut notification goes out.
    ServiceContext(Operation.Action, "loggedOutLocalNotification")
    notificationSender.localNotifications.send(LocalNotificationType.LoggedOut)
}
