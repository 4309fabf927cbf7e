/*
 * Runs the block-sender operation as a suspend lambda: it loads the flash text and undo label,
 * then hands the producer's blockSender operation to withOptimistic. It passes the ids to ignore
 * and unignore, an optimistic callback, a list refresh for success and an error flash for failure.
 */
package com.telmelia.featurev2.home.chatlist

import com.telmelia.graphql.operation.withOptimistic
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.getString
import unnamed.BlockUnblockSenderParams
import unnamed.ChatListTraceableState
import unnamed.ConversationAction
import unnamed.Dimens
import unnamed.RefreshListener
import unnamed.ScheduledActionLambda
import unnamed.TimeoutConfig

/**
 * pinnedIds feeds the optimistic and error callbacks, while busyIds goes only to the success
 * refresh.
 */
internal data class BlockSenderAction(
    private val conversationId: String,
    private val producer: ChatListStateProducer,
    private val action: ConversationAction,
    private val scope: CoroutineScope,
    private val pinnedIds: ChatListTraceableState<Set<String>>,
    private val busyIds: ChatListTraceableState<Set<String>>,
    private val onDone: RefreshListener
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the stored scope is the one passed to the callbacks.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        val message = getString(Dimens.blockSenderMessage)
        val actionLabel = getString(Dimens.undoActionLabel)
        // Precondition: action must be a ConversationAction.BlockSender, or the cast throws
        // ClassCastException. conversationId is ignored and the action's own conversationId is
        // unignored.
        producer.blockSender.withOptimistic(
            params = BlockUnblockSenderParams(
                ignoredResourceIds = setOf(conversationId),
                unignoredResourceIds = setOf(
                    (action as ConversationAction.BlockSender).conversationId
                )
            ),
            timeout = TimeoutConfig.timeout,
            // The last argument selects the block-sender variant of the optimistic action
            onOptimistic = ScheduledActionLambda(message, actionLabel, scope, pinnedIds, 1),
            onSuccess = RefreshListAfterBlock(
                onDone = onDone,
                busyIds = busyIds,
                producer = producer,
                scope = scope
            ),
            onError = ShowBlockErrorFlash(pinnedIds)
        )
    }
}
