/*
 * Marks the agent as enabled for a conversation when a ConversationAgentEnabled socket event
 * arrives, by storing an agent status with agentEnabled set to true for the given account.
 */
package com.telmelia.data.implementation.socket

import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.ServiceContext
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import unnamed.ConversationAgentStatus

internal class ConversationAgentEnabledInsertAction(
    private val event: SocketEvent,
    private val processor: SocketEventBatchProcessor,
) {
    suspend operator fun invoke(accountId: ServiceContext) {
        // The event must be a ConversationAgentEnabled and the repository a
        // CommunicationLocalDataSourceImpl, otherwise a cast throws ClassCastException before
        // anything is stored.
        with(event as SocketEvent.Communication.ConversationAgentEnabled) {
            (processor.conversationRepository as CommunicationLocalDataSourceImpl).insertConversationAgentStatus(
                accountId,
                ConversationAgentStatus(
                    conversationId = conversationId,
                    agentEnabled = true,
                )
            )
        }
    }
}
