/*
 * Requests editing of a scheduled message, or shows a generic error if it's missing.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list

import com.telmelia.R
import kotlinx.coroutines.flow.firstOrNull
import unnamed.EditScheduledMessage
import unnamed.ScheduledMessageListViewModel

internal suspend fun ScheduledMessageListViewModel.handleEditMessageClick(messageId: String) {
    // Uses one snapshot of messages; an empty flow also yields null and leads to the error.
    val message = messages.firstOrNull()?.find { it.id == messageId }
    if (message != null) {
        events.send(EditScheduledMessage(message.id, message.conversationId))
        return
    }
    downloadingMessage.value = stringResolver.getString2(R.string.error_something_went_wrong)
}
