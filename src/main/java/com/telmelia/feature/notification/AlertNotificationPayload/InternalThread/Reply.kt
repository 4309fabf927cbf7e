/*
 * Serializable reply data pointing at a comment inside a conversation's activity.
 */
package com.telmelia.feature.notification.AlertNotificationPayload.InternalThread

import unnamed.TitleResolutionInfo
import kotlinx.serialization.Serializable

/**
 * Decoding fails if any of the six non-title fields is missing.
 */
@Serializable
data class Reply(
    val conversationId: String,
    val activityId: String,
    val commentId: String,
    val action: String,
    val notificationId: String,
    val silent: Boolean,
    val title: TitleResolutionInfo? = null,
)
