/*
 * Serializable reaction data identifying a contact and one of its notes.
 */
package com.telmelia.feature.notification.AlertNotificationPayload.ContactNote

import unnamed.TitleResolutionInfo
import kotlinx.serialization.Serializable

/**
 * Every field except title must be present when decoding.
 */
@Serializable
data class Reaction(
    val contactId: String,
    val noteId: String,
    val action: String,
    val notificationId: String,
    val silent: Boolean,
    val title: TitleResolutionInfo? = null,
)
