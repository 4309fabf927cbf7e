/*
 * Starts a conversation sync after the socket reconnects, unless a sync is already running.
 */
package com.telmelia.feature.conversation.single

internal suspend fun ConversationItemsViewModel.syncOnSocketRecover(connected: Boolean) {
    if (connected && !isSyncing) {
        // A null conversationId skips the sync.
        conversationId?.let { id -> syncConversationIfNeeded(id) }
    }
}
