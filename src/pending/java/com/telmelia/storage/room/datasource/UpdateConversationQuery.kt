/*
 * Turns one conversation update into rows and writes the first of them through the conversation
 * DAO of the database that is current at the time of the call.
 */
package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first
import unnamed.ConversationRecords
import unnamed.ConversationUpdate
import com.telmelia.storage.room.datasource.DbScope

/**
 * Writes the updated conversation through the conversation DAO of the current database.
 */
internal class UpdateConversationQuery(
    private val request: ConversationUpdate,
    private val repository: CommunicationLocalDataSourceImpl,
) {
    suspend operator fun invoke(scope: DbScope) {
        // Uses the first emitted database state, suspending until the flow emits one.
        val database = repository.roomDatabase.observeState().first()
        val dao = database.conversationDao()
        // Only the first converted row is written.
        val conversationRow = ConversationRecords.toDocumentRecord(
            request,
        ).rows.first()

        dao.runBatchSuspend(
            rows = arrayOf(conversationRow),
        )
    }
}
