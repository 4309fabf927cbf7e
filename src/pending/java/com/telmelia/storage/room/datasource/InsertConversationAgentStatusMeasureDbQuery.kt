/*
 * Inserts one ConversationAgentStatus row pairing a request's conversation and agent, using the
 * DAO of the database state currently observed.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import unnamed.ConversationAgentStatus
import unnamed.ConversationAgentStatusRequest
import com.telmelia.storage.room.datasource.DbScope

class InsertConversationAgentStatusMeasureDbQuery(
    private val dataSource: CommunicationLocalDataSourceImpl,
    private val request: ConversationAgentStatusRequest
) {
    suspend operator fun invoke(scope: DbScope) {
        // Suspends until the observer emits a state, then casts it; any state other than
        // OpenPhoneDatabase throws ClassCastException before anything is written.
        val conversationAgentStatusDao = (dataSource.roomDatabase.observeState().first() as OpenPhoneDatabase).conversationAgentStatusDao()
        // Runs as a suspending write inside a transaction
        conversationAgentStatusDao.insert(
            ConversationAgentStatus(
                conversationId = this.request.conversationId,
                agentId = this.request.agentId
            )
        )
    }
}
