package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.dao.ReactionsDao

import unnamed.ServiceContext

/**
 * Local data source for communication records, built on the given DatabaseProvider.
 */
class CommunicationLocalDataSourceImpl(
    private val roomHolder: DatabaseProvider,
) : CommunicationLocalDataSource {

    /**
     * scope is not read in this method; only reactionKey is passed to the delete.
     */
    override suspend fun deleteReaction(scope: ServiceContext, reactionKey: String) {
        // Waits for the first open database, resolves the reactions DAO and deletes in a write transaction.
        measureDbQuery<ReactionsDao> { dao ->
            dao.deleteReaction(reactionKey)
        }
    }
}
