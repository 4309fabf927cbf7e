/*
 * Shows an overlay via CallCommands.show, passing the callback both as SwitchCallback(20) and to
 * content built with the chat state, and suspends until show returns.
 */
package com.telmelia.featurev2.home

import unnamed.CallCommands
import unnamed.ChatState
import unnamed.ComposeContentLambda19
import unnamed.ContextualScopeWrapper
import unnamed.SwitchCallback

internal suspend fun ContextualScopeWrapper.showStateOverlay(
    callback: (Any?) -> Unit,
    state: ChatState,
) {
    CallCommands.show(
        this,
        0L,
        SwitchCallback(20, callback),
        null,
        androidx.compose.runtime.internal.a(600106423, ComposeContentLambda19(18, state, callback), true),
        95,
    )
}
