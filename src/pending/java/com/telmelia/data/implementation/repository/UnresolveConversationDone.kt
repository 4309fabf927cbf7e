package com.telmelia.data.implementation.repository

import unnamed.Conversation

// Intentionally does nothing with the conversation.
@Suppress("UNUSED_PARAMETER")
suspend fun unresolveConversationResultMetric(conv: Conversation) {
}
