package com.telmelia.feature.home

import com.telmelia.feature.conversation.list.HomeConversationAction
import com.telmelia.feature.conversation.list.HomeConversationActionType
import unnamed.RenameConversationAction

/**
 * The action sheet's choice for the listed conversation [conversationId] (HomeDispatchLambda's
 * result handler). Read and done go through the row's toggles; rename asks HomeFragment for the
 * rename sheet; pin and unpin write the number's pins in the user settings; block and delete run
 * with an undo (performConversationActionWithUndo).
 */
internal suspend fun HomeViewModel.onActionSelected(conversationId: String, action: HomeConversationAction) {
    when (action.type) {
        HomeConversationActionType.ToggleRead -> listedConversation(conversationId)?.let { toggleRead(it) }
        HomeConversationActionType.ToggleResolved -> listedConversation(conversationId)?.let { toggleResolved(it) }
        HomeConversationActionType.Rename -> events.trySend(RenameConversationAction(conversationId))
        HomeConversationActionType.PinConversation -> PinConversationCoroutine(this, conversationId).invoke()
        HomeConversationActionType.UnpinConversation -> unpinConversation(conversationId)
        HomeConversationActionType.Block, HomeConversationActionType.Delete ->
            listedConversation(conversationId)?.let { performConversationActionWithUndo(listOf(it), action) }
    }
}
