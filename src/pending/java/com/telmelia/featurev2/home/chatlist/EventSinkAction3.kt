/*
 * Toggles a conversation's read state through a mutation on holder.conversationsFilter and reloads
 * the chat list only when that mutation succeeds.
 */
package com.telmelia.featurev2.home.chatlist

import com.telmelia.featurev2.home.chatlist.data.InteractorContract
import com.telmelia.graphql.operation.executeMutation
import kotlinx.coroutines.CoroutineScope
import unnamed.ConversationReadParams
import unnamed.RenameDialogEvent
import unnamed.TraceableState
import unnamed.ToggleReadState
import unnamed.ValueSetter

internal suspend fun eventSinkAction3(
    holder: ChatListStateHolder,
    event: RenameDialogEvent,
    scope: CoroutineScope,
    state: TraceableState,
    setter: ValueSetter
) {
    val interactor: InteractorContract = holder.conversationsFilter
    // Callers must pass a ToggleReadState, because any other RenameDialogEvent makes this cast
    // throw ClassCastException.
    val toggleReadState = event as ToggleReadState
    val result = interactor.executeMutation(
        mutationOperation = ConversationReadParams(
            conversationId = toggleReadState.conversationId,
            isCurrentlyUnread = toggleReadState.isCurrentlyUnread,
        ),
    )
    result.also {
        // On failure nothing else happens here, so there is no flash message and no refresh.
        if (it.isSuccess) {
            refreshConversationList(scope, holder, state, setter)
        }
    }
}
