/*
 * Maps an agent-status response to the domain ConversationAgentStatus, carrying over only
 * agentEnabled. The class keeps no state, so one instance can serve any number of calls.
 */
package com.telmelia.data.implementation.repository

import unnamed.ConversationAgentStatus
import unnamed.ConversationAgentStatusResponse

internal class CommunicationRepositoryImplFetchConversationAgentStatus4() :
    suspend (ConversationAgentStatusResponse) -> ConversationAgentStatus {

    override suspend fun invoke(p1: ConversationAgentStatusResponse): ConversationAgentStatus {
        val t = ConversationAgentStatus(
            p1.agentEnabled,
        )
        return t
    }
}
