package com.telmelia.domain.implementation.inbox.usecase

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

private suspend fun FlowCollector<Conversation?>.emitSelfConversation(
    repository: ConversationRepository,
    context: UseCaseContext,
    membership: PhoneNumberDetails?,
) {
    val phoneNumberId = membership?.directNumberId
    val phoneNumber = membership?.directNumber
    // Without a direct number and its id, emit a single null so collectors still receive a value.
    val selfConversationFlow = if (phoneNumberId == null || phoneNumber == null) {
        flowOf(null)
    } else {
        // The self conversation has the member's own direct number as its only participant.
        repository.observeDirectConversations(
            accountId = context.accountId,
            phoneNumberId = phoneNumberId,
            participants = listOf(phoneNumber),
        ).map { it.firstOrNull() }
    }

    emitAll(selfConversationFlow)
}
