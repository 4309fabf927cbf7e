/*
 * Serializable comment data locating a comment by conversation, activity and comment id.
 */
package com.telmelia.feature.notification.AlertNotificationPayload.InternalThread

import unnamed.TitleResolutionInfo
import kotlinx.serialization.Serializable

/**
 * Decoding needs all fields but title, which falls back to null.
 */
@Serializable
data class Comment(
    val conversationId: String,
    val activityId: String,
    val commentId: String,
    val action: String,
    val notificationId: String,
    val silent: Boolean,
    val title: TitleResolutionInfo? = null,
)
