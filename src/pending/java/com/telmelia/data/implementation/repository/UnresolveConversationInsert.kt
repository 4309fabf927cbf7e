/*
 * Stores a conversation through the local data source, which must be a
 * CommunicationLocalDataSourceImpl or the cast throws ClassCastException.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import unnamed.Conversation
import unnamed.ServiceContext

suspend fun CommunicationRepositoryImpl.unresolveConversationInsert(context: ServiceContext, conv: Conversation) {
    (localDataSource as CommunicationLocalDataSourceImpl).insertConversation(context, conv)
}
