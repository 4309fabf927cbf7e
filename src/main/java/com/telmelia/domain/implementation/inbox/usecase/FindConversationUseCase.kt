package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import unnamed.CommunicationRepository
import unnamed.ConversationLookup
import unnamed.ConversationLookupResult
import unnamed.FindPhoneConversationRequest
import unnamed.FindTeamConversationRequest
import unnamed.LogLevelDefaults
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Finds the conversation of one phone number with the given participants (the stored one, else
 * the one the server knows, stored on the way), or the stored team conversation of the user's
 * direct number with them.
 */
public class FindConversationUseCase(
    private val conversationRepository: AccountRepositoryImpl,
    private val repository: CommunicationRepository,
) : UseCase<ConversationLookup, ConversationLookupResult> {
    override val logLevel: LogLevel get() = LogLevelDefaults.DEFAULT_LEVEL
    override val name: String get() = "FindConversationUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ConversationLookup,
    ): UseCaseResult<ConversationLookupResult> {
        // This method never returns Failure: whatever either lookup yields is wrapped as a
        // success.
        return SuccessResult(
            when (params) {
                is FindTeamConversationRequest -> findDirectConversation(
                    accountRepository = conversationRepository,
                    communicationRepository = repository,
                    serviceContext = context.serviceContext,
                    request = params,
                )

                is FindPhoneConversationRequest -> findPhoneConversation(
                    repository = repository,
                    accountId = context.serviceContext,
                    query = params,
                )
            },
        )
    }
}
