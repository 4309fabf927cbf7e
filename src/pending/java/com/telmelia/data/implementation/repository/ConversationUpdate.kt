/*
 * Parses a response payload's data into a conversation, including card content, and writes it
 * through the concrete local data source's updateConversation.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import unnamed.ResponsePayload
import unnamed.parseMessageContentWithCard

private class ConversationUpdate(
    private val repository: CommunicationRepositoryImpl,
    private val context: ServiceContext
) {
    /**
     * The parse runs as an argument before the storage call, so a parse exception leaves storage
     * untouched.
     */
    suspend operator fun invoke(payload: ResponsePayload) {
        (repository.localDataSource as CommunicationLocalDataSourceImpl).updateConversation(
            context = context,
            conversation = payload.data.parseMessageContentWithCard()
        )
    }
}
