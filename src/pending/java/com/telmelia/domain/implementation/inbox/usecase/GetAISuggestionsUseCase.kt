package com.telmelia.domain.implementation.inbox.usecase

import unnamed.Failure

import unnamed.SuccessResult

import com.telmelia.data.implementation.repository.MessagingRepositoryImpl
import unnamed.ConversationPromptParams
import unnamed.GetAISuggestions
import unnamed.Permission
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class GetAISuggestionsUseCase(
    private val repository: MessagingRepositoryImpl,
) : GetAISuggestions {

    override suspend fun execute(context: UseCaseContext, params: ConversationPromptParams): UseCaseResult<Unit> {
        val id = params.conversationId
        val prompt = params.prompt

        // A failure keeps its throwable, reason and log level, but its error becomes Unit; a
        // success passes through unchanged.
        return when (val result = repository.fetchAISuggestions(context.serviceContext, id, prompt)) {
            is Failure ->
                Failure(
                    throwable = result.throwable,
                    reason = result.reason,
                    error = Unit,
                    logLevel = result.logLevel,
                )

            is SuccessResult -> result
        }
    }

    override val name: String
        get() = "GetAISuggestionsUseCase"

    /**
     * An empty set: running this requires no permission.
     */
    override val requiredPermissions: Set<Permission>
        get() = setOf()
}
