/*
 * Runs the mark-done operation as a suspend lambda: it picks and loads the flash text, then hands
 * the producer's markInboxItemDone operation to withOptimistic. It passes the conversation params,
 * an optimistic callback, a refresh for success and an error flash for failure.
 */
package com.telmelia.featurev2.home.chatlist

import com.telmelia.graphql.operation.withOptimistic
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.getString
import unnamed.ChatListTraceableState
import unnamed.ConversationAction
import unnamed.ConversationDoneParams
import unnamed.Dimens
import unnamed.RefreshListener
import unnamed.ScheduledActionLambda
import unnamed.TimeoutConfig

/**
 * showPinned both chooses the message text and is sent as isPhoneCallConversation.
 */
internal data class MarkDoneAction(
    private val showPinned: Boolean,
    private val producer: ChatListStateProducer,
    private val action: ConversationAction,
    private val scope: CoroutineScope,
    private val pinnedIds: ChatListTraceableState<Set<String>>,
    private val busyIds: ChatListTraceableState<Set<String>>,
    private val onResult: RefreshListener
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; callbacks get the stored scope.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        // showPinned true gives markedDoneMessage, false gives markedOpenMessage.
        val message = getString(if (showPinned) Dimens.markedDoneMessage else Dimens.markedOpenMessage)
        val actionLabel = getString(Dimens.undoActionLabel)
        // Precondition: action must be a ConversationAction.MarkDone, or the cast throws
        // ClassCastException.
        producer.markInboxItemDone.withOptimistic(
            params = ConversationDoneParams(
                conversationId = (action as ConversationAction.MarkDone).conversationId,
                isPhoneCallConversation = showPinned
            ),
            timeout = TimeoutConfig.timeout,
            // The last argument selects the mark-done variant of the optimistic action
            onOptimistic = ScheduledActionLambda(message, actionLabel, scope, pinnedIds, 0),
            onSuccess = RefreshAfterMarkDone(
                onResult = onResult,
                busyIds = busyIds,
                producer = producer,
                scope = scope
            ),
            onError = ShowMarkDoneErrorFlash(pinnedIds)
        )
    }
}
