/*
 * Returns the conversation DAO's unread conversation count flow for the stored phone number as it
 * is, with no distinctUntilChanged step or holder, and ignores the request.
 */
package com.telmelia.storage.android.datasource

import bo.RequestContext
import kotlinx.coroutines.flow.Flow

class UnreadPhoneConversationCountFlow(
    private val dataSource: CommunicationLocalDataSourceImpl,
    private val phoneNumberId: String?,
) : (RequestContext) -> Flow<*> {
    override fun invoke(
        request: RequestContext,
    ): Flow<*> = dataSource.conversationDao.getUnreadConversationsCountForPhoneNumber(
        phoneNumberId = phoneNumberId,
    )
}
