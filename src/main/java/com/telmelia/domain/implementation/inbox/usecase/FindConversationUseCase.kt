package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.logging.logger.LogLevel
import unnamed.CommunicationRepository
import unnamed.ConversationLookupResult
import unnamed.FindPhoneConversationRequest
import unnamed.LogLevelDefaults
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Finds the conversation of one phone number with the given participants: the stored one, else
 * the one the server knows (stored on the way).
 */
public class FindConversationUseCase(
    private val repository: CommunicationRepository,
) : UseCase<FindPhoneConversationRequest, ConversationLookupResult> {
    override val logLevel: LogLevel get() = LogLevelDefaults.DEFAULT_LEVEL
    override val name: String get() = "FindConversationUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: FindPhoneConversationRequest,
    ): UseCaseResult<ConversationLookupResult> {
        // This method never returns Failure: whatever the lookup yields is wrapped as a
        // success.
        return SuccessResult(
            findPhoneConversation(
                repository = repository,
                accountId = context.serviceContext,
                query = params,
            ),
        )
    }
}
