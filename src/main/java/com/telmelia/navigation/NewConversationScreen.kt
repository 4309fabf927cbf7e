/*
 * Parcelized new-conversation screen holding the sending number id, prefilled text and an optional
 * draft id.
 */
package com.telmelia.navigation

import kotlinx.parcelize.Parcelize
import unnamed.ConversationScreen

@Parcelize
data class NewConversationScreen(
    val fromPhoneNumberId: String,
    val text: String,
    val draftNewConversationId: String?,
) : LegacyScreen, ConversationScreen
