/*
 * Saves the agent-enabled flag from a server response for one conversation. invoke pairs the
 * response's agentEnabled with the conversationId fixed at construction and inserts the result
 * into local storage. Casting to CommunicationLocalDataSourceImpl throws for any other
 * implementation.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import com.telmelia.storage.room.datasource.CommunicationLocalDataSource
import unnamed.ConversationAgentStatus
import unnamed.ConversationAgentStatusResponse
import unnamed.ServiceContext

class UpdateConversationAgentStatusAction(
    private val communicationLocalDataSource: CommunicationLocalDataSource,
    private val serviceContext: ServiceContext,
    private val conversationId: String
) {
    suspend operator fun invoke(
        apiEntity: ConversationAgentStatusResponse
    ) {
        // The response supplies only agentEnabled. The id always comes from the constructor.
        val agentStatus = ConversationAgentStatus(
            conversationId = conversationId,
            agentEnabled = apiEntity.agentEnabled
        )
        (communicationLocalDataSource as CommunicationLocalDataSourceImpl).insertConversationAgentStatus(
            serviceContext,
            agentStatus
        )
    }
}
