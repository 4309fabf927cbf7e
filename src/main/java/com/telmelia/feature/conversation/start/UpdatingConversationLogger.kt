/*
 * Writes a fixed debug-level log line when a conversation is being updated.
 */
package com.telmelia.feature.conversation.start

import unnamed.Logger
import unnamed.ConversationEntity as ContactResult

internal fun logConversationUpdate(contactResult: ContactResult) {
    Logger.d("Updating conversation")
}
