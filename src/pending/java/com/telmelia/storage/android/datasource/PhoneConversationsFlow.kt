/*
 * Flows conversations for a phone number and a list of phone numbers. Invoke ignores its request
 * and sends the list and its size to the conversation DAO. The result goes through
 * FlowBuilders.distinctUntilChanged and is wrapped in MappedFlowHolder tagged 27.
 */
package com.telmelia.storage.android.datasource

import bo.RequestContext
import di.FlowBuilders
import kotlinx.coroutines.flow.Flow
import zu.MappedFlowHolder

class PhoneConversationsFlow(
    private val dataSource: CommunicationLocalDataSourceImpl,
    private val phoneNumberId: String?,
    phoneNumbers: ArrayList<String?>,
) : (RequestContext) -> Flow<*> {
    /**
     * This is the caller's ArrayList itself, not a copy, so count is its size at each invoke; with
     * ["a", "b"], count is 2.
     */
    private val phoneNumbers: List<String?> = phoneNumbers

    // A conversation matches only if it has exactly as many participants as requested.
    override fun invoke(
        request: RequestContext,
    ): Flow<*> = MappedFlowHolder(
        27,
        FlowBuilders.distinctUntilChanged(
            dataSource.conversationDao.getConversationsForPhoneNumbers(
                phoneNumberId = phoneNumberId,
                phoneNumbers = phoneNumbers,
                count = phoneNumbers.size,
            ),
        ),
    )
}
