/*
 * Asks the conversation DAO for team conversations of one direct number, passing directNumberId,
 * limit, offset and the excluded-id list in that order. The resulting flow is wrapped in a
 * MappedFlowHolder with the constant 20.
 */
package com.telmelia.storage.android.datasource

import bo.RequestContext
import j10.ResponseCallback
import kotlinx.coroutines.flow.Flow
import zu.MappedFlowHolder

class AllTeamConversationsFlow(
    private val dataSource: CommunicationLocalDataSourceImpl,
    private val directNumberId: String?,
    private val limit: Int,
    private val offset: Int,
    private val excludedIds: List<String?>,
) : ResponseCallback<RequestContext,
    Flow<*>> {
    override fun invoke(it: RequestContext) = MappedFlowHolder(
        20,
        dataSource.conversationDao.getAllTeamConversations(
            directNumberId, limit, offset, excludedIds,
        ),
    )
}
