package com.telmelia.feature.notification

import unnamed.TitleResolutionInfo

/**
 * The payload of a push notification (the JSON of the push data's "custom" key), as the push
 * presenter shows it: the server's notification id, the deep link it opens ([action]), whether it
 * is posted silently, the title template, the channel it is posted in ([type]) and the key under
 * which later pushes replace it ([notificationKey]).
 */
interface NotificationPayload {
    val action: String
    val notificationId: String
    val silent: Boolean
    val title: TitleResolutionInfo?
    val type: String
    val notificationKey: String
}
