package com.telmelia.models

/**
 * How a user engaged with a push notification: it was received, or one of its actions (call back,
 * quick reply, mark as read) was used.
 */
enum class NotificationEngagementType {
    RECEIVED,
    CALL_BACK,
    QUICK_REPLY,
    REPLY_RESOLVE,
}
