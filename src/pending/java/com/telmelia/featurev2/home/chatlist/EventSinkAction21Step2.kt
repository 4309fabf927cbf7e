/*
 * Builds the label-filter success callback, a suspend lambda that ignores its Unit argument and
 * refreshes the conversation list.
 */
package com.telmelia.featurev2.home.chatlist

import kotlinx.coroutines.CoroutineScope
import unnamed.TraceableState
import unnamed.ValueSetter

internal fun eventSinkAction21Step2(
    setter: ValueSetter,
    thirdState: TraceableState,
    holder: ChatListStateHolder,
    scope: CoroutineScope
): suspend (Unit) -> Unit = { _: Unit ->
    refreshConversationList(scope, holder, thirdState, setter)
}
