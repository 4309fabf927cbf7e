/*
 * Saves a new conversation name. On success it closes the dialog and reloads the conversation
 * data. On failure it puts back the dialog state captured before saving, which has isSaving false,
 * together with a rename error text.
 */
package com.telmelia.featurev2.conversation

import com.telmelia.graphql.operation.execute
import org.jetbrains.compose.resources.getString
import unnamed.ActionKey
import unnamed.AsyncDataSource
import unnamed.ConversationParams4
import unnamed.ConversationRenameParams
import unnamed.ConversationStrings
import unnamed.MutableStateHolder
import unnamed.PropertyHolder
import unnamed.RenameDialogState2

internal suspend fun renameConversationAndRefresh(
    p: ConversationPresenter,
    rawName: String,
    renameDialogState: PropertyHolder,
    messageSource: MutableStateHolder<Any?>,
    currentDialogState: RenameDialogState2
) {
    val conversationId = p.conversationId
    val result = p.conversationRepository.execute(ConversationRenameParams(conversationId, rawName))
    result.onSuccess {
        renameDialogState.setValueFor(null, ConversationPresenter.delegatedProperties[0])
        // Re-emits the conversation query and asks the message source to fetch again, both keyed
        // by ActionKey.
        p.query.emit(ActionKey, ConversationParams4(conversationId))
        (messageSource.value as AsyncDataSource).fetchItem(ActionKey)
    }.onFailure {
        renameDialogState.setValueFor(currentDialogState.copy(errorText = getString(ConversationStrings.renameError.value)), ConversationPresenter.delegatedProperties[0])
    }
}
