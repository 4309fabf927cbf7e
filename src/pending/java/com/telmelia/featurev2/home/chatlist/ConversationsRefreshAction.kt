/*
 * Refreshes the conversation list through launchRefreshConversationList. It passes the same scope,
 * active ids and targetProfileId setter that the mutation and rename actions use after a success.
 */
package com.telmelia.featurev2.home.chatlist

import kotlinx.coroutines.CoroutineScope
import unnamed.TraceableState
import unnamed.ValueSetter

private suspend fun ChatListStateProducer.conversationsRefreshAction(
    scope: CoroutineScope,
    activeConversationIds: TraceableState<Set<String>>,
    targetProfileId: ValueSetter<Set<String>>,
) {
    launchRefreshConversationList(scope, this, activeConversationIds, targetProfileId)
}
