/*
 * Observes one conversation through the conversation DAO and wraps that flow in a MappedFlowHolder
 * with the constant 24; a null conversationId reaches the DAO as it is.
 */
package com.telmelia.storage.android.datasource

import bo.RequestContext
import j10.ResponseCallback
import kotlinx.coroutines.flow.Flow
import zu.MappedFlowHolder

class ConversationFlow(
    private val dataSource: CommunicationLocalDataSourceImpl,
    private val conversationId: String?,
) : ResponseCallback<RequestContext,
    Flow<*>> {
    override fun invoke(it: RequestContext) =
        MappedFlowHolder(24, dataSource.conversationDao.observeConversation(conversationId))
}
