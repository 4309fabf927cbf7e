/*
 * Forwards its arguments unchanged to refreshConversationList, giving callers a plain,
 * non-suspending callback that reloads the conversation list.
 */
package com.telmelia.featurev2.home.chatlist

import kotlinx.coroutines.CoroutineScope
import unnamed.ValueSetter
import unnamed.TraceableState

internal fun chatListProduceEvent20Refresh(
    scope: CoroutineScope,
    producer: ChatListStateProducer,
    listState: TraceableState,
    valueSetter: ValueSetter,
) {
    ChatListStateProducer.refreshConversationList(scope, producer, listState, valueSetter)
}
