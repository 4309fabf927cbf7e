/*
 * Serializable notification data with no conversation, contact or note reference.
 */
package com.telmelia.feature.notification.AlertNotificationPayload

import unnamed.TitleResolutionInfo
import kotlinx.serialization.Serializable

/**
 * Only title is optional when decoding.
 */
@Serializable
data class SystemNotification(
    val action: String,
    val notificationId: String,
    val silent: Boolean,
    val title: TitleResolutionInfo? = null,
)
