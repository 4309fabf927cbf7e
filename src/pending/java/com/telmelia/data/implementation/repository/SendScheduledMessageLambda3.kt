/*
 * Removes the locally stored scheduled message for the captured sender and conversation id when
 * invoked with a post response.
 */
package com.telmelia.data.implementation.repository

import unnamed.AccountId
import unnamed.PostScheduledMessageResponse

/**
 * Helper lambda for sendScheduledMessage which updates the local data source
 */
internal class SendScheduledMessageLambda3(
    private val repository: CommunicationRepositoryImpl,
    private val senderId: AccountId,
    private val conversationId: String
) {
    suspend operator fun invoke(participant: PostScheduledMessageResponse) {
        // The response is never read; only the captured ids decide what is removed.
        repository.localDataSource.removeScheduledMessage(senderId, conversationId)
    }
}
