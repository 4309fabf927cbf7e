/*
 * Renames a conversation through CommunicationRepository and returns ActionSuccess or
 * ActionFailure. It reads the current conversation once and returns failure when none exists. It
 * skips the repository call when there is nothing to change.
 */
package com.telmelia.domain.implementation.usecase

import com.telmelia.common.logger.Logger
import display.ConversationDisplaySettings
import kotlinx.coroutines.flow.first
import conversations.ConversationRepository
import results.ErrorResult
import results.SuccessResult
import repositories.CommunicationRepository
import ids.ActivityQuery
import outcomes.ActionFailure
import outcomes.ActionSuccess
import services.ServiceContext

internal class RenameConversationMeasureAction(
    private val threadSource: ConversationRepository,
    private val threadId: String,
    private val nameFormatter: ConversationDisplaySettings,
    private val newName: String?,
    private val repository: CommunicationRepository,
) {
    suspend fun invoke(context: ServiceContext): Any? {
        val success = ActionSuccess
        val failure = ActionFailure

        // first() takes only the current value of the observed conversation, and a null value
        // means no conversation was found.
        val conversation = threadSource.observeConversation(ActivityQuery(threadId), null).first()
        if (conversation == null) {
            Logger.log("No conversation found when renaming conversation")
            return failure
        }

        // For example, with newName "Team", display name "Team" and no stored name, the method
        // returns success without calling the repository. With a stored name "Old", the rename
        // still runs.
        val fullDisplayName = nameFormatter.getDisplayName(conversation)
        // Nothing to change: no usable new name and no custom name to clear
        if ((newName.isNullOrBlank() || newName == fullDisplayName) && conversation.name.isNullOrEmpty()) {
            return success
        }

        // A null newName is sent as an empty string, and that happens only when the conversation
        // already has a stored name.
        val response = repository.renameConversation(context, threadId, newName ?: "")
        return when (response) {
            is SuccessResult -> success
            is ErrorResult -> failure
        }
    }
}
