package com.telmelia.domain.implementation.account

import com.telmelia.models.notification.LocalNotificationType

/** The handler ObserveLocalNotificationsProcess runs on each local notification: the notification action. */
@Suppress("UNCHECKED_CAST")
fun observeLocalNotificationsHandler(notificationAction: Function2<*, *, *>): suspend (LocalNotificationType) -> Unit {
    val action = notificationAction as suspend (LocalNotificationType) -> Unit
    return { notificationType -> action(notificationType) }
}
