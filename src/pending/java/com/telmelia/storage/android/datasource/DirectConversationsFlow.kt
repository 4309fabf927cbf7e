/*
 * Flows conversations for a direct number and a list of direct numbers. Invoke ignores its request
 * and sends the list and its size to the conversation DAO. The result goes through
 * FlowBuilders.distinctUntilChanged and is wrapped in MappedFlowHolder tagged 26.
 */
package com.telmelia.storage.android.datasource

import bo.RequestContext
import di.FlowBuilders
import kotlinx.coroutines.flow.Flow
import zu.MappedFlowHolder

class DirectConversationsFlow(
    private val dataSource: CommunicationLocalDataSourceImpl,
    private val directNumberId: String?,
    directNumbers: ArrayList<String?>,
) : (RequestContext) -> Flow<*> {
    /**
     * This is the caller's ArrayList itself, not a copy, so count is its size at each invoke; with
     * ["a", "b"], count is 2.
     */
    private val directNumbers: List<String?> = directNumbers

    // A conversation matches only if it has exactly as many members as requested.
    override fun invoke(
        request: RequestContext,
    ): Flow<*> = MappedFlowHolder(
        26,
        FlowBuilders.distinctUntilChanged(
            dataSource.conversationDao.getConversationsForDirectNumber(
                directNumberId = directNumberId,
                directNumbers = directNumbers,
                count = directNumbers.size,
            ),
        ),
    )
}
