/*
 * Returns the id of a team conversation for the given participants and reuses an existing
 * conversation when the lookup finds a match. A failed lookup counts as NoConversationFound. That
 * case goes to createDraftConversation with the account repository and the draft use case, and its
 * result is returned unchanged. The participants are not format-checked here.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.logger.LogLevel
import unnamed.ConversationId
import unnamed.Failure
import unnamed.FindTeamConversationRequest
import unnamed.LogLevelDefaults
import unnamed.MatchingConversationFound
import unnamed.NoConversationFound
import unnamed.PhoneNumberValue
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

internal class StartTeamConversationUseCase(
    val conversationUseCase: FindConversationUseCase,
    val repository: AccountRepositoryImpl,
    val participantUseCase: SaveConversationDraftUseCase
) : UseCase<ValueBox<List<PhoneNumberValue>>, ConversationId> {

    override suspend fun onInvoke(
        context: UseCaseContext,
        param: ValueBox<List<PhoneNumberValue>>,
    ): UseCaseResult<ConversationId> {
        val serviceContext = context.serviceContext
        // The same list goes to the lookup and, when nothing matches, to draft creation.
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

        // For a match only the conversation's id is kept, wrapped in a new ConversationId, and the
        // entity itself is not returned.
        return when (findConversation) {
            NoConversationFound -> createDraftConversation(
                accountRepository = repository,
                saveDraftUseCase = participantUseCase,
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
        get() = LogLevelDefaults.DEFAULT_LEVEL

    override val name: String
        get() = "StartTeamConversationUseCase"
}
