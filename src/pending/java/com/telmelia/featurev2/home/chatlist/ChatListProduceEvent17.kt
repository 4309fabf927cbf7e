/*
 * Runs the unarchiveDraftsLocally operation with the conversation ids and the read flag. The
 * conversation list is reloaded only when the response reports success; on failure no message is
 * shown and nothing is reloaded.
 */
package com.telmelia.featurev2.home.chatlist

import kotlinx.coroutines.CoroutineScope
import com.telmelia.graphql.operation.invoke
import unnamed.ValueSetter
import unnamed.ConversationReadParams2
import unnamed.TraceableState

internal suspend fun chatListProduceEvent17(
    producer: ChatListStateProducer,
    conversationIds: Set<String>,
    isReadResult: Boolean,
    scope: CoroutineScope,
    listState: TraceableState,
    valueSetter: ValueSetter,
) {
    val response = producer.unarchiveDraftsLocally
        .invoke(ConversationReadParams2(conversationIds, isReadResult))
    if (response.isSuccess) {
        ChatListStateProducer.refreshConversationList(scope, producer, listState, valueSetter)
    }
}
