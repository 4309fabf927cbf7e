/*
 * Fetches AI reply suggestions for one conversation by passing its raw id and prompt to the
 * messaging repository, and returns the repository's result as this use case's result.
 */
package com.telmelia.domain.implementation.inbox.usecase

import unnamed.Failure

import unnamed.SuccessResult

import com.telmelia.data.implementation.repository.MessagingRepositoryImpl
import unnamed.ConversationPromptParams
import unnamed.GetAISuggestions
import com.telmelia.network.api.model.response.messaging.AISuggestionsResponse
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class GetAISuggestionsUseCase(
    private val repository: MessagingRepositoryImpl,
) : GetAISuggestions {

    override suspend fun onInvoke(context: UseCaseContext, params: ConversationPromptParams): UseCaseResult<AISuggestionsResponse> {
        // The typed conversation id is unwrapped to its raw id, and the service context is taken
        // from the use case context before both reach the repository.
        val id = params.conversationId
        val prompt = params.prompt

        // A failure keeps its throwable, message and log level, but its value becomes Unit; a
        // success passes through unchanged.
        return when (val result = repository.fetchAISuggestions(context.serviceContext, id.id, prompt)) {
            is Failure ->
                Failure(
                    throwable = result.throwable,
                    message = result.message,
                    value = Unit,
                    logLevel = result.logLevel,
                )

            is SuccessResult<AISuggestionsResponse> -> result
        }
    }

    override val name: String
        get() = "GetAISuggestionsUseCase"

    /**
     * A new empty set is built on every read, so no permission is listed here.
     */
    val requiredPermissions: Set<Any>
        get() = setOf()
}
