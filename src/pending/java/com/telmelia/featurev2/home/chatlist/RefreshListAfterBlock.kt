/*
 * Success callback for blocking a sender: whatever Unit value arrives, it starts a conversation
 * list refresh in the stored scope, passing busyIds and onDone.
 */
package com.telmelia.featurev2.home.chatlist

import kotlinx.coroutines.CoroutineScope
import unnamed.ChatListTraceableState
import unnamed.RefreshListener

internal data class RefreshListAfterBlock(
    private val onDone: RefreshListener,
    private val busyIds: ChatListTraceableState<Set<String>>,
    private val producer: ChatListStateProducer,
    private val scope: CoroutineScope
) : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) {
        ChatListStateProducer.launchRefreshConversationList(scope, producer, busyIds, onDone)
    }

}
