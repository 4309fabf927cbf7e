/*
 * Maps a conversation view state to its entity and saves it through the DAO update.
 */
package com.telmelia.storage.android.datasource

import aw.ViewState
import yu.ConversationDao

internal suspend fun updateConversation(conversationDao: ConversationDao, conversation: ViewState) {
    conversationDao.update(conversation.toEntity())
}
