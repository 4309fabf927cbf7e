/*
 * Toggles a conversation's pin state by invoking the producer's pinInboxItem operation. On success
 * it starts a conversation list refresh. On failure it turns the error into a localized error
 * flash. It then always removes the conversation id from a tracked set of ids.
 */
package com.telmelia.featurev2.home.chatlist

import com.telmelia.featurev2.home.chatlist.data.InvalidConversationPinException
import com.telmelia.featurev2.home.chatlist.data.PinLimitExceededException
import com.telmelia.graphql.operation.invoke
import com.telmelia.ui.flashmessage.FlashMessageFactory
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.getString
import unnamed.ChatListTraceableState
import unnamed.ConversationAction
import unnamed.Dimens
import unnamed.PinConversationParams
import unnamed.RefreshListener

/**
 * pinnedIds goes to the refresh, busyIds to the error flash, and pinnedIds2 is the set cleared at
 * the end.
 */
internal data class PinAction(
    private val producer: ChatListStateProducer,
    private val action: ConversationAction,
    private val scope: CoroutineScope,
    private val pinnedIds: ChatListTraceableState<Set<String>>,
    private val onDone: RefreshListener,
    private val busyIds: ChatListTraceableState<Set<String>>,
    private val pinnedIds2: ChatListTraceableState<Set<String>>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        // The finally block removes the id from pinnedIds2 whether the call succeeds, reports
        // failure, or throws.
        try {
            // Requests the opposite of the current state, so isCurrentlyPinned true sends isPinned
            // false. The cast requires a TogglePin action and lets action.isCurrentlyPinned be
            // read afterwards.
            producer.pinInboxItem(
                params = PinConversationParams(
                    conversationId = (action as ConversationAction.TogglePin).conversationId,
                    isPinned = !action.isCurrentlyPinned
                )
            ).onSuccess {
                // The success branch starts a refresh in the stored scope.
                ChatListStateProducer.launchRefreshConversationList(
                    scope,
                    producer,
                    pinnedIds,
                    onDone
                )
            }.onFailure { error ->
                val errorMessage = when (error) {
                    is PinLimitExceededException -> getString(Dimens.pinLimitExceededMessage, error.limit)

                    is InvalidConversationPinException -> getString(Dimens.invalidConversationPinMessage)

                    else -> getString(
                        if (action.isCurrentlyPinned) {
                            // For other errors the text follows the attempted direction: an item
                            // that was pinned reports a failed unpin.
                            Dimens.unpinFailedMessage
                        } else {
                            // An item that was not pinned reports a failed pin.
                            Dimens.pinFailedMessage
                        }
                    )
                }

                // PinLimitExceededException puts its limit into the text, and every failure ends
                // up as an error flash here.
                ChatListStateProducer.setFlashMessage(busyIds, FlashMessageFactory.errorMessage(errorMessage))
            }
        } finally {
            // The state is traced under the producer's fourth delegated property
            pinnedIds2.setValueFor(
                pinnedIds2.value - (action as ConversationAction.TogglePin).conversationId,
                ChatListStateProducer.delegatedProperties[3]
            )
        }
    }
}
