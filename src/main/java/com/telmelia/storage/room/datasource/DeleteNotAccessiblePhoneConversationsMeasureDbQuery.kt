/*
 * Deletes every conversation whose phoneNumberId matches no UserPhoneNumber id, running one raw
 * SQL DELETE in a write transaction on the database the room holder currently exposes.
 */
package com.telmelia.storage.room.datasource

import androidx.room.util.performSuspending
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import com.telmelia.storage.room.dao.ConversationDao

class DeleteNotAccessiblePhoneConversationsMeasureDbQuery(
    private val dataSource: CommunicationLocalDataSourceImpl,
) {
    suspend operator fun invoke() {
        // Suspends until the holder's state flow emits, then uses only that first database.
        val database: OpenPhoneDatabase = dataSource.roomHolder.observeState().first()
        val conversationDao: ConversationDao = database.conversationDao()
        // Runs the delete on the DAO's database as a write inside a transaction
        performSuspending(
            database,
            isReadOnly = false,
            inTransaction = true,
            block = { connection ->
                val statement = connection.prepare("\n        DELETE FROM conversation \n        WHERE phoneNumberId NOT IN (SELECT id FROM UserPhoneNumber)\n        ")
                try {
                    statement.step()
                } finally {
                    // Closing in finally releases the statement even when step throws.
                    statement.close()
                }
            },
        )
    }
}
