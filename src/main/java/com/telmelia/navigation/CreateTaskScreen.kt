/*
 * Task creation destination whose starting inbox id and conversation context may each be null.
 */
package com.telmelia.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ConversationScreen2

@Parcelize
data class CreateTaskScreen(
    val initialInboxId: String?,
    val conversation: Conversation?,
) : LegacyScreen, ConversationScreen2 {
    /**
     * Parcelable conversation context; only activityId may be null.
     */
    @Parcelize
    data class Conversation(
        val conversationId: String,
        val conversationName: String,
        val activityId: String?,
    ) : Parcelable
}
