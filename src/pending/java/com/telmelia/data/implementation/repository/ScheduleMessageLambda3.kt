package com.telmelia.data.implementation.repository

import unnamed.AccountId
import unnamed.MessageRoster
import unnamed.PostScheduledMessageResponse

/**
 * Helper lambda for schedule message which saves the returned message to the local data source
 */
internal class ScheduleMessageLambda3(
    private val repository: CommunicationRepositoryImpl,
    private val senderId: AccountId
) {
    /**
     * Turns the message in the server response into a scheduled-message entity and saves it under
     * the sender account.
     */
    suspend operator fun invoke(participant: PostScheduledMessageResponse) {
        val entity = MessageRoster.toScheduledMessageEntity(participant.message)
        repository.localDataSource.saveScheduledMessage(senderId, entity)
    }
}
