/*
 * Renames a conversation through a mutation and updates the rename dialog state from the result.
 * On success the dialog state is cleared and a conversation list refresh is launched. On failure
 * the dialog state is replaced by the visible input carrying a localized error.
 */
package com.telmelia.featurev2.home.chatlist

import com.telmelia.graphql.operation.executeMutation
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.getString
import unnamed.ConversationNameParams
import unnamed.RenameConversation
import unnamed.RenameDialogState
import unnamed.Strings
import unnamed.TraceableState
import unnamed.ValueSetter

private suspend fun ChatListStateProducer.renameConversationAction(
    scope: CoroutineScope,
    conversationAction: RenameConversation,
    disposed: String,
    flashMessage: TraceableState<RenameDialogState?>,
    activeConversationIds: TraceableState<Set<String>>,
    targetProfileId: ValueSetter<Set<String>>,
    visibleInput: RenameDialogState,
) {
    // The mutation is the inboxFilter operation, sending the conversation id and the disposed
    // value.
    val result =
        executeMutation(
            inboxFilter,
            ConversationNameParams(
                conversationId = conversationAction.conversationId,
                disposed = disposed,
            ),
        )
    result
        .onSuccess {
            // The dialog state is cleared before the refresh is launched. Both branches write
            // through the delegate at index 5.
            flashMessage.setValueFor(null, ChatListStateProducer.propertyDelegates[5])
            launchRefreshConversationList(scope, this, activeConversationIds, targetProfileId)
        }.onFailure {
            // The copy keeps the input's other fields and only sets error.
            flashMessage.setValueFor(
                visibleInput.copy(error = getString(Strings.unable_to_rename_conversation)),
                ChatListStateProducer.propertyDelegates[5],
            )
        }
}
