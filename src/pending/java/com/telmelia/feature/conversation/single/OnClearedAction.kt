/*
 * Saves the composer's text and attachments as the conversation's draft. It then deletes the
 * conversation when the conversation has no last activity and the composer holds no text and no
 * attachments. Both steps run inside one performance measurement, and that measurement's request
 * context is passed to the delete.
 */
package com.telmelia.feature.conversation.single

import com.telmelia.common.performance.PerformanceMonitor
import com.telmelia.data.implementation.repository.ConversationRepositoryImpl
import model.SaveDraftParams
import tracing.RequestContext

class OnClearedAction(private val viewModel: ConversationViewModel) {
    suspend fun invoke() {
        PerformanceMonitor.measure(RequestContext("ConversationViewModel_onCleared")) { requestContext ->
            val state = viewModel.sendMessageViewState.value
            val message = state.text.toString()
            val attachmentItems = state.attachments
            // The draft is saved even when it is empty, and this happens before the delete check.
            viewModel.updateConversationUseCase.execute(
                SaveDraftParams(
                    conversationId = viewModel.uiState.value.conversationId,
                    message = message,
                    attachments = attachmentItems,
                ),
                null,
            )
            // A null conversation counts as having no activity, so only a non-empty draft keeps it
            // from being deleted.
            val contact = viewModel.uiStateFlow.value.conversation

            // Without activity and without a draft the conversation is dropped
            if (
                contact?.lastActivity == null &&
                    message.isEmpty() &&
                    attachmentItems.isEmpty()
            ) {
                val conversationId = viewModel.uiState.value.conversationId
                (viewModel.communicationRepository as ConversationRepositoryImpl)
                    .deleteConversation(requestContext, conversationId)
            }
        }
    }
}
