package com.telmelia.domain.implementation.inbox.usecase

import unnamed.CommunicationRepository
import unnamed.ServiceContext
import kotlinx.coroutines.flow.firstOrNull

/**
 * Takes only the first emission of the observed list, so this is a one-shot lookup.
 */
private suspend fun findStored(
    repository: CommunicationRepository,
    accountId: ServiceContext,
    query: FindPhoneConversationRequest,
): Conversation? = repository.observePhoneConversations(
    accountId = accountId,
    phoneNumberId = query.phoneNumberId,
    participants = query.phoneNumbers,
).firstOrNull()?.firstOrNull {
    // Require the participant numbers to match the query as a whole.
    it.phoneNumbers.map(PhoneConversationParticipant::phoneNumber).haveSameElements(query.phoneNumbers)
}
