package com.telmelia.feature.notification.AlertNotificationPayload.ContactNote

import unnamed.TitleResolutionInfo
import kotlinx.serialization.Serializable

/**
 * Decoding fails if any field but title is absent; title then defaults to null.
 */
@Serializable
data class Mention(
    val contactId: String,
    val noteId: String,
    val action: String,
    val notificationId: String,
    val silent: Boolean,
    val title: TitleResolutionInfo? = null,
)
