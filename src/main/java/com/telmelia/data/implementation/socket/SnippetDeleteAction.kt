/*
 * Removes a locally stored snippet for one account when a SnippetDelete socket event arrives,
 * taking the snippet id from the event's message.
 */
package com.telmelia.data.implementation.socket

import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.ServiceContext
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl

internal class SnippetDeleteAction(
    private val event: SocketEvent,
    private val processor: SocketEventBatchProcessor
) {
    suspend operator fun invoke(accountId: ServiceContext) {
        // A non-SnippetDelete event or a repository other than CommunicationLocalDataSourceImpl
        // makes a cast throw, so nothing is deleted.
        with(event as SocketEvent.Communication.SnippetDelete) {
            // Only the message id is read for the delete.
            val snippetId = message.id
            (processor.conversationRepository as CommunicationLocalDataSourceImpl).deleteSnippet(
                accountId,
                snippetId,
            )
        }
    }
}
