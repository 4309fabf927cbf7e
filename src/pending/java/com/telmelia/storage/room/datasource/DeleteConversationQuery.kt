package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first
import com.telmelia.storage.room.datasource.DbScope

/**
 * Stores only the holder and id, so each run looks up the database again instead of keeping a DAO.
 */
class DeleteConversationQuery(
    private val dbHolder: CommunicationLocalDataSourceImpl,
    private val conversationId: String,
) {
    // Waits for the current database, then deletes the conversation through its DAO in a write transaction.
    suspend fun run(dbScope: DbScope) =
        dbHolder.roomHolder.observeState()
            .first()
            .conversationDao()
            .deleteConversation(conversationId)
}
