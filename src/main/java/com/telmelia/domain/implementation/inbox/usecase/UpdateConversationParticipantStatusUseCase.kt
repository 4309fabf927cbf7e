/*
 * Sets a participant status on a conversation through the communication repository, but only after
 * it checks the account's selected inbox. The selected inbox is read once from the account
 * repository's flow using the service context, and the same context then goes to the status
 * update. A missing inbox yields a failure with a fixed message. A repository failure comes back
 * with its throwable, message and log level, with Unit as its value.
 */
package com.telmelia.domain.implementation.inbox.usecase

import ko.AccountRepository
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.CommunicationRepository
import unnamed.ConversationStatusParams
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.Failure
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Updates the conversation participant status.
 * Does nothing unless the selected inbox is shared by a group.
 */
class UpdateConversationParticipantStatusUseCase(
    private val accountRepository: AccountRepository,
    private val repository: CommunicationRepository
) : CoroutineUseCase<ConversationStatusParams, Unit> {

    override val name: String
        get() = "UpdateConversationParticipantStatusUseCase"

    /**
     * This level is fixed at DEBUG, unlike the other use cases here, which read it from the shared
     * defaults.
     */
    override val logLevel: LogLevel
        get() = LogLevel.DEBUG

    override fun tags(): Set<String> = emptySet()

    override fun logAttributes(params: ConversationStatusParams): Map<String, Any?> = emptyMap()

    override suspend fun onInvoke(context: UseCaseContext, params: ConversationStatusParams): UseCaseResult<Unit> {
        val conversationId = params.conversationId
        val status = params.status

        val runtimeContext = context.serviceContext
        // firstOrNull takes the first emission and stops collecting, so later changes to the
        // selection are not seen. An empty flow or a null first value both lead to the failure
        // below.
        val selectedInbox = accountRepository.observeSelectedNumber(runtimeContext).firstOrNull()
            ?: return Failure(message = "UpdateConversationParticipantStatusUseCase -> Selected inbox is missing")

        // An inbox that no group shares gets Success without any repository call, so callers
        // cannot tell a skipped update from a done one.
        if (selectedInbox.groupId == null) {
            return SuccessResult(Unit)
        }

        return when (
            val result = repository.updateConversationParticipantStatus(
                context = runtimeContext,
                conversationId = conversationId,
                status = status
            )
        ) {
            is Failure -> Failure(
                throwable = result.throwable,
                message = result.message,
                value = Unit,
                logLevel = result.logLevel
            )

            is SuccessResult -> SuccessResult(Unit)
        }
    }

}
