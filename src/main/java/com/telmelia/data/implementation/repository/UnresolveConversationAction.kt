package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import com.telmelia.storage.room.datasource.CommunicationLocalDataSource
import unnamed.ConversationApiEntity
import unnamed.ServiceContext

class UnresolveConversationAction(
    private val communicationLocalDataSource: CommunicationLocalDataSource,
    private val serviceContext: ServiceContext
) {
    /**
     * Requires the storage to be CommunicationLocalDataSourceImpl; any other CommunicationLocalDataSource fails
     * the cast with ClassCastException before anything is written.
     */
    suspend operator fun invoke(conversationRecord: ConversationApiEntity) {
        (communicationLocalDataSource as CommunicationLocalDataSourceImpl).updateConversation(
            serviceContext,
            conversationRecord
        )
    }
}
