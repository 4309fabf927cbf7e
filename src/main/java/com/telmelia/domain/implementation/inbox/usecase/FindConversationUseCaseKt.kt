package com.telmelia.domain.implementation.inbox.usecase

import unnamed.CommunicationRepository
import unnamed.ConversationEntity
import unnamed.ConversationLookupResult
import unnamed.FindPhoneConversationRequest
import unnamed.MatchingConversationFound
import unnamed.NoConversationFound
import unnamed.ServiceContext

/**
 * The stored conversation of the query's phone number whose participant numbers match the query
 * as a whole (in any order).
 */
private suspend fun findStored(
    repository: CommunicationRepository,
    accountId: ServiceContext,
    query: FindPhoneConversationRequest,
): ConversationEntity? = repository.findStoredPhoneConversation(
    context = accountId,
    phoneNumberId = query.phoneNumberId,
    participants = query.participants,
)

/**
 * If nothing is stored yet, the conversation is fetched by its participants and looked up again;
 * a failed fetch leaves it not found.
 */
suspend fun findPhoneConversation(
    repository: CommunicationRepository,
    accountId: ServiceContext,
    query: FindPhoneConversationRequest,
): ConversationLookupResult {
    var existingConversation = findStored(repository, accountId, query)
    // The stored lookup runs a second time only after a fetch. If it is still null, the result is
    // NoConversationFound.
    if (existingConversation == null) {
        repository.fetchConversation(accountId, query.phoneNumberId, query.participants)
        existingConversation = findStored(repository, accountId, query)
    }
    return existingConversation?.let(::MatchingConversationFound) ?: NoConversationFound
}
