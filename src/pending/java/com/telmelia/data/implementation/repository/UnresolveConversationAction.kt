package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import unnamed.ActivityStorage
import unnamed.ConversationApiEntity
import unnamed.ServiceContext

class UnresolveConversationAction(
    private val communicationLocalDataSource: ActivityStorage,
    private val serviceContext: ServiceContext
) {
    /**
     * Requires the storage to be CommunicationLocalDataSourceImpl; any other ActivityStorage fails
     * the cast with ClassCastException before anything is written.
     */
    suspend operator fun invoke(conversationRecord: ConversationApiEntity) {
        (communicationLocalDataSource as CommunicationLocalDataSourceImpl).updateConversation(
            serviceContext,
            conversationRecord
        )
    }
}
