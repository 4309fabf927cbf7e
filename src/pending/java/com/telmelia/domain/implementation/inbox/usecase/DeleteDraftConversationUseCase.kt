package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.domain.api.inbox.usecase.DeleteDraftConversationUseCase.Success
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.ConversationId
import unnamed.LogLevelDefaults
import unnamed.Repository
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

class DeleteDraftConversationUseCaseImpl(
    @JvmField val repository: Repository
) : UseCase<ValueBox<ConversationId>, Success, Nothing> {
    override val name: String
        get() = "DeleteDraftConversationUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ValueBox<ConversationId>
    ): UseCaseResult<Success, Nothing> {
        // Only the first emission is read. An empty flow counts as not deleted rather than as a
        // failure.
        val conversation = repository.observeConversation(context.sContext, params.value.value, false).firstOrNull() ?: return SuccessResult(Success.NotDeleted)

        // A conversation that is no longer a draft is never removed, even when it is empty.
        if (!conversation.isDraftConversation) {
            return SuccessResult(Success.NotDeleted)
        }

        // A null preview counts as having neither attachments nor text. A draft with no preview is
        // therefore removed when it has no scheduled messages.
        val previewActivity = conversation.previewActivity
        // Only a draft without attachments, text and scheduled messages is removed
        if (previewActivity?.attachments.isNullOrEmpty() && previewActivity?.activity?.text.isNullOrEmpty() && conversation.scheduledMessages.isEmpty()) {
            (repository as CommunicationRepositoryImpl).localDataSource.deleteConversation(
                serviceContext = context.sContext,
                id = params.value.value
            )

            // Removal goes through the local data source only. No remote call is made here.
            return SuccessResult(Success.Deleted)
        }

        return SuccessResult(Success.NotDeleted)
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults.DEFAULT.logLevel

    override val ignoredFailures: Set<Nothing>
        get() = emptySet()

    override fun logAttributes(params: ValueBox<ConversationId>): Map<String, Any?> = emptyMap()
}
