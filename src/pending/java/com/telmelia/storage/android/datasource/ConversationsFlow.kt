/*
 * Exposes one page of conversations for a phone number as a flow. Invoke ignores its request and
 * passes the stored filter, ordering flag, limit and offset to the conversation DAO. It then wraps
 * the result, after FlowBuilders.distinctUntilChanged, in MappedFlowHolder tagged 25.
 */
package com.telmelia.storage.android.datasource

import bo.RequestContext
import di.FlowBuilders
import kotlinx.coroutines.flow.Flow
import zu.MappedFlowHolder

class ConversationsFlow(
    private val dataSource: CommunicationLocalDataSourceImpl,
    private val phoneNumberId: String?,
    private val limit: Int,
    private val offset: Int,
    private val pinnedFirst: Boolean,
) : (RequestContext) -> Flow<*> {
    // The first argument selects which mapping the shared map flow applies.
    override fun invoke(
        request: RequestContext,
    ): Flow<*> = MappedFlowHolder(
        25,
        FlowBuilders.distinctUntilChanged(
            dataSource.conversationDao.getConversationsForPhoneNumber(
                phoneNumberId = phoneNumberId,
                pinnedFirst = pinnedFirst,
                limit = limit,
                offset = offset,
            ),
        ),
    )
}
