package com.telmelia.domain.implementation.account

import com.telmelia.models.notification.LocalNotificationType

/** The handler ObserveLocalNotificationsProcess runs on each local notification: the notification action. */
@Suppress("UNCHECKED_CAST")
fun observeLocalNotificationsHandler(notificationAction: Function2<*, *, *>): suspend (LocalNotificationType) -> Unit {
    val action = notificationAction as suspend (LocalNotificationType) -> Unit
    return { notificationType -> action(notificationType) }
}

/**
 * The notification action, made on the first local notification: the push presenter it posts
 * through observes the stored account from its creation, which the start-up does not need yet.
 */
fun lazyLocalNotificationAction(createAction: () -> suspend (LocalNotificationType) -> Unit): suspend (LocalNotificationType) -> Unit {
    val action by lazy(createAction)
    return { notificationType -> action(notificationType) }
}
