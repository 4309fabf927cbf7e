package com.telmelia.data.implementation.socket

import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.ServiceContext
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl

internal class ConversationInsertAction(
    private val event: SocketEvent,
    private val processor: SocketEventBatchProcessor,
) {
    suspend operator fun invoke(accountId: ServiceContext) {
        with(event as SocketEvent.Communication.ConversationUpdate) {
            // The payload is parsed into a conversation first; both casts throw on any other event
            // or repository type.
            val conversation = payload.parseMessageContentWithCard()
            (processor.conversationRepository as CommunicationLocalDataSourceImpl).insertConversation(accountId, conversation)
        }
    }
}
