package com.telmelia.data.implementation.socket

import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.ServiceContext
import unnamed.toSnippetEntity
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl

internal class SnippetUpdateInsertAction(
    private val event: SocketEvent,
    private val processor: SocketEventBatchProcessor
) {
    suspend operator fun invoke(accountId: ServiceContext) {
        with(event as SocketEvent.Communication.SnippetUpdate) {
            // The message is stored as the snippet, as the snippet calls store the server's answer.
            val snippet = message.toSnippetEntity()
            (processor.conversationRepository as CommunicationLocalDataSourceImpl).insertSnippet(accountId, snippet)
        }
    }
}
