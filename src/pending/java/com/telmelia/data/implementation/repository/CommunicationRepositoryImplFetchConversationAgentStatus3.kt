/*
 * Saves a fetched agent-status response locally. It pairs the response's agentEnabled flag with
 * the conversation id captured when this object was built.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import unnamed.ConversationAgentStatusEntity
import unnamed.ConversationAgentStatusResponse
import unnamed.ServiceContext

internal class CommunicationRepositoryImplFetchConversationAgentStatus3(
    val receiver: CommunicationRepositoryImpl,
    val context: ServiceContext,
    val conversationId: String,
) : suspend (ConversationAgentStatusResponse) -> Unit {

    override suspend fun invoke(p1: ConversationAgentStatusResponse) {
        // If localDataSource is not a CommunicationLocalDataSourceImpl, the cast below throws and
        // nothing is stored.
        val t = ConversationAgentStatusEntity(
            conversationId,
            p1.agentEnabled,
        )
        (receiver.localDataSource as CommunicationLocalDataSourceImpl).insertConversationAgentStatus(context, t);
    }
}
