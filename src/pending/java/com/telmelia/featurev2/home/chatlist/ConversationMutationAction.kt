/*
 * Runs a conversation update mutation for one conversation and phone channel, then acts on the
 * outcome. On success it launches a conversation list refresh in the given scope, using the
 * tracked active conversation ids and the targetProfileId setter. On failure it posts an error
 * flash message into the actionError state.
 */
package com.telmelia.featurev2.home.chatlist

import com.telmelia.graphql.operation.executeMutation
import com.telmelia.ui.flashmessage.errorFlashMessage
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.getString
import unnamed.ConversationPhoneAction
import unnamed.ConversationPhoneParams
import unnamed.Strings
import unnamed.TraceableState
import unnamed.ValueSetter

private suspend fun ChatListStateProducer.conversationMutationAction(
    scope: CoroutineScope,
    conversationAction: ConversationPhoneAction,
    actionError: TraceableState<FlashMessageState?>,
    targetProfileId: ValueSetter<Set<String>>,
    activeConversationIds: TraceableState<Set<String>>,
) {
    // The mutation is the searchFilter operation, with parameters taken from the action's
    // conversation and phone channel ids.
    val result =
        executeMutation(
            searchFilter,
            ConversationPhoneParams(
                conversationId = conversationAction.conversationId,
                phoneChannelId = conversationAction.phoneChannelId,
            ),
        )
    result
        .onSuccess {
            launchRefreshConversationList(scope, this, activeConversationIds, targetProfileId)
        }.onFailure {
            // The error text is resolved at display time.
            showFlashMessage(
                actionError,
                errorFlashMessage(getString(Strings.conversation_update_failed)),
            )
        }
}
