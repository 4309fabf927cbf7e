package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import unnamed.Conversation
import unnamed.ServiceContext

/**
 * Lambda wrapper for resolveConversation
 *
 */
private suspend fun CommunicationRepositoryImpl.resolveConversationUnitBlock(
    conversation: Conversation,
    context: ServiceContext
) {
    (localDataSource as CommunicationLocalDataSourceImpl).insertConversation(
        context = context,
        conversation = conversation
    )
}
