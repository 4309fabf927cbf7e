/*
 * Reads one snapshot of a conversation as a suspend function object. invoke subscribes to
 * observeConversation for the params' conversation id with the flag false and returns the first
 * emission, or null if the flow completes without emitting; collection stops after that value.
 */
package com.telmelia.domain.implementation.inbox.usecase

import kotlinx.coroutines.flow.firstOrNull

import unnamed.CommunicationRepository
import unnamed.ConversationEntity
import unnamed.SendMessageParams
import unnamed.UseCaseContext

internal class SendMessageGetConversationLambda(
    val repository: CommunicationRepository,
    val context: UseCaseContext,
    val params: SendMessageParams
) : suspend () -> ConversationEntity? {

    override suspend fun invoke(): ConversationEntity? =
        repository.observeConversation(context.serviceContext, params.conversationId.id, false)
            .firstOrNull()
}
