package unnamed

import com.telmelia.feature.notification.NotificationPayload

/**
 * The payload of an alert push (a mention, reaction, comment, task or system notice): the push
 * presenter posts it in the message category and syncs the alerts after showing it.
 */
interface AlertNotificationPayload : NotificationPayload
