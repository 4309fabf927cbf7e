/*
 * Reads the handler held in stateHandler at call time and runs it with this scope as receiver and
 * the given event.
 */
package com.telmelia.featurev2.conversationpicker

import kotlinx.coroutines.CoroutineScope
import unnamed.ConversationPickerEvent
import unnamed.MutableStateHolder

internal suspend fun CoroutineScope.invokeStateHandler(
    event: ConversationPickerEvent,
    stateHandler: MutableStateHolder<suspend CoroutineScope.(ConversationPickerEvent) -> Unit>,
) {
    val state = stateHandler.value
    state.invoke(this, event)
}
