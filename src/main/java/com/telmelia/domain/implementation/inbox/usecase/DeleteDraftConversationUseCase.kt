/*
 * Removes a conversation from local storage only when it is an empty local draft. onInvoke takes
 * one snapshot each of the conversation, the draft preview activity and the scheduled messages
 * from repository flows. It then deletes through the local data source of the repository, which it
 * casts to CommunicationRepositoryImpl. Every path shown returns a SuccessResult carrying Deleted
 * or NotDeleted, including the case where the conversation is missing.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.domain.api.inbox.usecase.DeleteDraftConversationUseCase as DeleteDraftConversationUseCaseContract
import com.telmelia.domain.api.inbox.usecase.DeleteDraftConversationUseCase.Success
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.ConversationId
import unnamed.CommunicationRepository
import unnamed.LogLevelDefaults2
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

class DeleteDraftConversationUseCase(
    @JvmField val repository: CommunicationRepository
) : DeleteDraftConversationUseCaseContract {
    override val name: String
        get() = "DeleteDraftConversationUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ValueBox<ConversationId>
    ): UseCaseResult<Success> {
        val conversationId = params.value.id
        // firstOrNull reads only the first emission, so an empty flow or a null first value ends
        // the call with NotDeleted before any other lookup is made.
        val conversation = repository.observeConversation(context.serviceContext, conversationId, false).firstOrNull() ?: return SuccessResult(Success.NotDeleted)

        // Conversations not flagged isLocalDraft are left in place, whatever their content.
        if (!conversation.isLocalDraft) {
            return SuccessResult(Success.NotDeleted)
        }

        // The preview is the composer's draft (SaveOrDeleteActivityDraftUseCase). A null preview
        // counts as having neither attachments nor text. A draft with no preview is therefore
        // removed when it has no scheduled messages.
        val previewActivity = repository.observeActivity(context.serviceContext, "${conversationId}Draft").firstOrNull()
        // orEmpty turns an empty flow into an empty list, so a flow that emits nothing counts as
        // having no scheduled messages.
        val scheduledMessages = repository.observeScheduledMessages(context.serviceContext, conversationId).firstOrNull().orEmpty()
        // Only a draft without attachments, text and scheduled messages is removed
        if (previewActivity?.media.isNullOrEmpty() && previewActivity?.body.isNullOrEmpty() && scheduledMessages.isEmpty()) {
            (repository as CommunicationRepositoryImpl).localDataSource.deleteConversation(
                context = context.serviceContext,
                conversationId = conversationId
            )

            // Deleted is reported as soon as the local delete call returns, and no remote call is
            // made.
            return SuccessResult(Success.Deleted)
        }

        return SuccessResult(Success.NotDeleted)
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override fun logAttributes(params: ValueBox<ConversationId>): Map<String, Any?> = emptyMap()
}
