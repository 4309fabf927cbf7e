package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.dao.deleteScheduledMessageById
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first

/**
 * Database work of [CommunicationLocalDataSourceImpl.deleteScheduledMessage]:
 * waits for the current database and removes the scheduled message [messageId].
 */
internal class DeleteScheduledMessageQuery(
    private val owner: CommunicationLocalDataSourceImpl,
    private val messageId: String,
) {
    suspend operator fun invoke() {
        // first() suspends until a database is emitted, then stops collecting; if the flow ends
        // empty it throws NoSuchElementException.
        val database: OpenPhoneDatabase = owner.roomHolder.observeState().first()

        // Runs as a writable transaction on the DAO's database.
        database.scheduledMessageDao().deleteScheduledMessageById(messageId)
    }
}
