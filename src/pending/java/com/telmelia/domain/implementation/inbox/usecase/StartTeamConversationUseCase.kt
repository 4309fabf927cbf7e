package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.logger.LogLevel
import unnamed.AnalyticsTracker
import unnamed.ConversationId
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.Failure
import unnamed.FindTeamConversationRequest
import unnamed.LogLevelDefaults
import unnamed.MatchingConversationFound
import unnamed.NoConversationFound
import unnamed.Permission
import unnamed.PhoneNumberValue
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

/**
 * Resolves the given participants to the id of their existing team conversation, creating a draft
 * when there is none.
 */
class StartTeamConversationUseCase(
    val conversationUseCase: FindConversationUseCase,
    val accountProvider: AnalyticsTracker,
    val repository: AccountRepositoryImpl,
    val participantUseCase: SaveConversationDraftUseCase
) : CoroutineUseCase<ValueBox<List<PhoneNumberValue>>, ConversationId> {

    override fun getRequiredPermissions(): Set<Permission> {
        return setOf()
    }

    override suspend infix fun UseCaseContext.invoke(
        param: ValueBox<List<PhoneNumberValue>>,
    ): UseCaseResult<ConversationId> {
        // Unlike the phone variant, these numbers are not format-checked before the lookup.
        val participants = param.value
        // A failed lookup is treated like "no conversation found"
        val findConversation = when (
            val result = conversationUseCase.invokeWithDefaults(
                FindTeamConversationRequest(participants = participants),
                serviceContext
            )
        ) {
            is Failure -> NoConversationFound
            is SuccessResult -> result.value
        }

        return when (findConversation) {
            // This branch runs when nothing was found and also when the lookup failed. The draft
            // helper's result is returned as it is.
            NoConversationFound -> createDraftConversation(
                accountProvider = accountProvider,
                accountRepository = repository,
                participantUseCase = participantUseCase,
                serviceContext = serviceContext,
                participants = participants
            )

            // conversation exists
            is MatchingConversationFound -> SuccessResult(
                ConversationId(findConversation.conversation.id)
            )
        }
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults.Default.level

    override val name: String
        get() = "StartTeamConversationUseCase"

    override fun loggingAttributes(params: ValueBox<List<PhoneNumberValue>>): Map<String, Any?> {
        return emptyMap()
    }
}
