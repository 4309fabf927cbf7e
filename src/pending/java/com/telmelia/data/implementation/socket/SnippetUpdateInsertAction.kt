package com.telmelia.data.implementation.socket

import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.ServiceContext
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl

internal class SnippetUpdateInsertAction(
    private val event: SocketEvent,
    private val processor: SocketEventBatchProcessor
) {
    suspend operator fun invoke(accountId: ServiceContext) {
        with(event as SocketEvent.Communication.SnippetUpdate) {
            // The message is converted to its preview model, and that preview is what gets stored
            // as the snippet.
            val snippet = message.toPreviewModel()
            (processor.conversationRepository as CommunicationLocalDataSourceImpl).insertSnippet(accountId, snippet)
        }
    }
}
