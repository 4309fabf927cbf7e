/*
 * Hosts composable content built from the delete confirmation state, a SelectionAction and the
 * conversation list state, within this wrapper's scope.
 */
package com.telmelia.featurev2.home

import unnamed.BindingHelper
import unnamed.ComposeSlotLambda2
import unnamed.ContextualScopeWrapper
import unnamed.ConversationListState
import unnamed.DeleteConfirmationState
import unnamed.SelectionAction

internal suspend fun ContextualScopeWrapper.hostSelectionContent(
    conversationListState: ConversationListState,
    deleteConfirmationState: DeleteConfirmationState,
) {
    // Created once so the content and BindingHelper.host receive the same action instance.
    val action = SelectionAction(conversationListState, 1)
    val content = androidx.compose.runtime.internal.a(
        213985510,
        ComposeSlotLambda2(deleteConfirmationState, action, conversationListState, 27),
        true,
    )
    BindingHelper.host(this, action, content)
}
