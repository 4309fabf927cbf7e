/*
 * Opens the conversation picker and reports the picked conversation as LinkConversation, both
 * through the picker callback and from the returned result.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.featurev2.conversationpicker.showConversationPickerScreen
import unnamed.AssigneeDestination
import unnamed.ContextualScopeWrapper
import unnamed.ConversationItem
import unnamed.LinkConversation

internal suspend fun handleConversationPicker(
    scope: ContextualScopeWrapper,
    destination: AssigneeDestination,
    onResult: (LinkConversation) -> Unit,
) {
    val screen = (destination as ConversationItem).screen
    val result = scope.showConversationPickerScreen(screen, { onResult(LinkConversation(it.id, it.label)) })
    // A null result, a null list or an empty list all send nothing, so there is no cleared action
    // here.
    if (result != null) {
        result.selectedConversations
            ?.firstOrNull()
            ?.let { conversation ->
                onResult(LinkConversation(conversation.id, conversation.label))
            }
    }
}
