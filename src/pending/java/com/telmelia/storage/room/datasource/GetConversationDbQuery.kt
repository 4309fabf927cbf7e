package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first

/**
 * One-shot lookup of one conversation by id; load returns null when no row matches.
 */
internal class GetConversationDbQuery(
    private val source: CommunicationLocalDataSourceImpl,
    private val conversationId: String,
) {
    // Waits for the database to be available, then loads and maps the conversation, if any.
    suspend fun load() = source.roomHolder.observeState()
        .first()
        .conversationDao()
        .getConversation(conversationId)
        ?.let(::mapContactDetails)
}
