package com.telmelia.storage.room.datasource

import androidx.room.util.performSuspending
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import com.telmelia.storage.room.dao.ConversationDao
import unnamed.SwitchFunction

class DeleteNotAccessiblePhoneConversationsMeasureDbQuery(
    private val dataSource: CommunicationLocalDataSourceImpl,
) {
    suspend operator fun invoke() {
        // Takes only the first database the flow emits, suspending until one exists; databases
        // emitted later are not seen by this call.
        val database: OpenPhoneDatabase = dataSource.databaseProvider.databaseFlow().first()
        val conversationDao: ConversationDao = database.conversationDao()
        // Runs the delete on the DAO's database as a write inside a transaction
        performSuspending(
            conversationDao.db,
            isReadOnly = false,
            inTransaction = true,
            block = SwitchFunction(24),
        )
    }
}
