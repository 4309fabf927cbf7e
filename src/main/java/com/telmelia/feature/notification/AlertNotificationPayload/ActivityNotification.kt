/*
 * Serializable notification data tied to one activity within a conversation.
 */
package com.telmelia.feature.notification.AlertNotificationPayload

import unnamed.TitleResolutionInfo
import kotlinx.serialization.Serializable

/**
 * Only title may be absent when decoding; it then defaults to null.
 */
@Serializable
data class ActivityNotification(
    val activityId: String,
    val conversationId: String,
    val action: String,
    val notificationId: String,
    val silent: Boolean,
    val title: TitleResolutionInfo? = null,
)
