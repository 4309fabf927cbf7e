/*
 * Stores the conversation from a ConversationUpdate socket event for one account, converting it to
 * its API entity and wrapping it in a ConversationActivities before inserting it.
 */
package com.telmelia.data.implementation.socket

import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.ServiceContext
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import unnamed.ConversationActivities
import unnamed.toConversationApiEntity

internal class ConversationInsertAction(
    private val event: SocketEvent,
    private val processor: SocketEventBatchProcessor,
) {
    suspend operator fun invoke(accountId: ServiceContext) {
        with(event as SocketEvent.Communication.ConversationUpdate) {
            // The conversation is stored without activities; the cast throws on any other event.
            val conversation = ConversationActivities(conversation.toConversationApiEntity(), emptyList(), emptyList(), emptyList(), null)
            (processor.conversationRepository as CommunicationLocalDataSourceImpl).insertConversation(accountId, conversation)
        }
    }
}
