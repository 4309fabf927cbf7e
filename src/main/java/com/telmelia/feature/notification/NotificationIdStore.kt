package com.telmelia.feature.notification

/**
 * The system notification id posted for each notification key (a conversation's channel id, the
 * same id plus " missed calls", a local notification's type name). The push presenter assigns the
 * ids; removing a conversation's notifications reads and drops them. One for the program.
 */
object NotificationIdStore {
    val notificationIds: MutableMap<String, Int> = mutableMapOf()
}
