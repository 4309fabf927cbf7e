package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import unnamed.ServiceContext

/**
 * Lambda wrapper for renameConversation
 *
 */
internal suspend fun CommunicationRepositoryImpl.renameConversationUnitBlock(
    context: ServiceContext,
    conversationId: String,
    newName: String
) {
    (localDataSource as CommunicationLocalDataSourceImpl).updateConversationName(
        context = context,
        conversationId = conversationId,
        name = newName
    )
}
