/*
 * Builds a MessagingBlockedQuery from the conversation's phoneNumberId and its participants'
 * identifiers, then forwards each value from activityUseCase.observe into collector until that
 * flow ends.
 */
package com.telmelia.feature.conversation.single

import kt.Conversation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import xo.MessagingBlockedQuery

private suspend fun ConversationViewModel.messagingBlockedFlatMapLatest(
    collector: FlowCollector<Boolean>,
    contactResult: Conversation
) {
    // Keeps participant order, and no participants yield an empty list.
    val participants = contactResult.participants.map { it.identifier }
    val query = MessagingBlockedQuery(contactResult.phoneNumberId, participants)
    return collector.emitAll(activityUseCase.observe(query, null))
}
