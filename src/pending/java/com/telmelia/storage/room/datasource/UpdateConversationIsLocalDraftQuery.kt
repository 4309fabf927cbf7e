/*
 * Waits for the first Room holder state, takes its conversation DAO and calls setIsLocalDraftFalse
 * with the given conversation id.
 */
package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first

internal suspend fun CommunicationLocalDataSourceImpl.updateConversationIsLocalDraftQuery(
    userId: String,
    conversationId: String?
) {
    // first() suspends until the holder emits a state.
    val conversationDao = roomHolder
        .observeState()
        .first()
        .conversationDao()
    conversationDao.setIsLocalDraftFalse(
        conversationId = conversationId
    )
}
