package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import unnamed.ContactSuggestionParams
import unnamed.ConversationLookup
import unnamed.ConversationLookupResult
import unnamed.CommunicationRepository
import unnamed.Loggers
import unnamed.PhoneChannelParticipants
import unnamed.PhoneNumberLookup
import unnamed.RequestResult
import unnamed.Success
import com.telmelia.domain.api.usecase.CoroutineUseCase

/**
 * By type, conversationRepository holds an AccountRepositoryImpl, and repository is the
 * CommunicationRepository handed into its lookup.
 */
public class FindConversationUseCase(
    private val conversationRepository: AccountRepositoryImpl,
    private val repository: CommunicationRepository,
) : CoroutineUseCase<ConversationLookup, ConversationLookupResult> {
    override val logLevel: LogLevel get() = Loggers.current.coroutineUseCaseLogLevel
    override val name: String get() = "FindConversationUseCase"

    override suspend fun onInvoke(
        context: ContactSuggestionParams,
        params: ConversationLookup,
    ): RequestResult<ConversationLookupResult> {
        val accountId = context.accountId
        // This method never returns Failure: whatever either lookup yields is wrapped as a
        // success.
        return Success(
            when (params) {
                is PhoneNumberLookup -> conversationRepository.findDirectConversation(
                    conversationRepository = repository,
                    accountId = accountId,
                    params = params,
                )

                is PhoneChannelParticipants ->
                    repository.findPhoneConversation(
                        accountId = accountId,
                        params = params,
                    )
            },
        )
    }
}
