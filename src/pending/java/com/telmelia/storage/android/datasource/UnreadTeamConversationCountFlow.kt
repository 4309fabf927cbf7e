/*
 * Returns the conversation DAO's unread team conversation count flow for the stored direct number
 * as it is, with no distinctUntilChanged step or holder; the request goes unused.
 */
package com.telmelia.storage.android.datasource

import bo.RequestContext
import kotlinx.coroutines.flow.Flow

class UnreadTeamConversationCountFlow(
    private val dataSource: CommunicationLocalDataSourceImpl,
    private val directNumberId: String?,
) : (RequestContext) -> Flow<*> {
    override fun invoke(
        request: RequestContext,
    ): Flow<*> = dataSource.conversationDao.getUnreadTeamConversationCount(
        directNumberId = directNumberId,
    )
}
