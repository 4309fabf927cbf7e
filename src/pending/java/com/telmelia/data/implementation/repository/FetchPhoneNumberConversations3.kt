/*
 * Writes the conversations of an already fetched page into the communication local data source
 * under the given service context; the page info is not stored.
 */
package com.telmelia.data.implementation.repository

import unnamed.ConversationPage
import unnamed.ServiceContext

internal class FetchPhoneNumberConversations3(
    private val repository: CommunicationRepositoryImpl,
    private val performanceContext: ServiceContext,
) {

    suspend operator fun invoke(successResult: ConversationPage) {
        repository.communicationLocalDataSource.insertConversations(
            performanceContext = performanceContext,
            conversations = successResult.conversations,
        )
    }
}
