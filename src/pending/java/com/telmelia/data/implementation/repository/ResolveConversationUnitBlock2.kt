package com.telmelia.data.implementation.repository

import unnamed.Conversation

/**
 * Lambda wrapper for resolveConversation
 *
 */
private suspend fun resolveConversationUnitBlock2(conversation: Conversation) {
}
