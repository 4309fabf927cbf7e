package com.telmelia.domain.implementation.inbox.usecase

import kotlinx.coroutines.flow.firstOrNull

import unnamed.Repository2
import unnamed.SendMessageParams
import unnamed.UseCaseContext

private class SendMessageGetConversationLambda(
    val repository: Repository2,
    val context: UseCaseContext,
    val params: SendMessageParams
) : suspend () -> Any? {

    /**
     * Takes only the first emission and stops collecting; yields null if the flow ends without
     * emitting.
     */
    override suspend fun invoke(): Any? =
        repository.observeConversation(context.serviceContext, params.conversationId, false)
            .firstOrNull()
}
