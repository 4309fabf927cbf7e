package com.telmelia.storage.room.datasource

import androidx.room.util.performSuspending
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import unnamed.RoomQueryBlock
import unnamed.appendPlaceholders
import unnamed.toConversationParticipantStatus

class ConversationParticipantStatusesQuery(private val owner: CommunicationLocalDataSourceImpl, private val statuses: ArrayList<String>
) {
    suspend fun run(): List<Any> {
        // Suspends until the provider emits a database and uses only the first one.
        val database: OpenPhoneDatabase = owner.databaseProvider.databaseFlow().first()
        val dao = database.conversationParticipantStatusDao()
        val builder = StringBuilder("SELECT * FROM conversation_participant_status WHERE status IN (")
        // One placeholder per status keeps values bound rather than spliced into SQL; the count
        // must match the statuses bound below.
        appendPlaceholders(statuses.size, builder)
        val sql = builder.append(")").toString()
        // read-only query, run outside a transaction
        val rows = performSuspending(dao.db, true, false, RoomQueryBlock(4, sql, statuses))
        return rows.map { it.toConversationParticipantStatus() }
    }
}
