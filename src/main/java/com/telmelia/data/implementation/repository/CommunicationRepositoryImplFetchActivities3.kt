/*
 * Turns a conversation-activities response into conversation activities and inserts them through
 * the repository's local data source under the caller's service context.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import com.telmelia.network.api.model.response.communication.ConversationActivitiesResponse
import unnamed.ServiceContext
import unnamed.toConversationActivities

/**
 * The cast fails at runtime unless localDataSource is a CommunicationLocalDataSourceImpl.
 */
private suspend fun CommunicationRepositoryImpl.storeConversationActivities(response: ConversationActivitiesResponse, performanceContext: ServiceContext) {
    val conversationActivities = response.toConversationActivities()
    (localDataSource as CommunicationLocalDataSourceImpl).insertConversation(performanceContext, conversationActivities)
}
