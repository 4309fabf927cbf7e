package com.telmelia.feature.conversation.single

private suspend fun ConversationItemsViewModel.syncOnSocketRecover(connected: Boolean) {
    // It resyncs only on connect and only when no sync is already running.
    if (connected && !uiState.value.isSyncing) {
        val state = uiState.value
        state.conversationId?.let { id -> syncConversation(id) }
    }
}
