package com.telmelia.featurev2.home

import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.CallCommands
import unnamed.ChatState
import unnamed.ComposeContentLambda19
import unnamed.ContextualScopeWrapper
import unnamed.SwitchCallback

internal suspend fun ContextualScopeWrapper.showStateOverlay(
    callback: (Any?) -> Unit,
    state: ChatState,
) {
    // Unlike the initial overlay, no header content is passed and nothing is reported after show
    // returns.
    CallCommands.show(
        this,
        0L,
        SwitchCallback(20, callback),
        null,
        composableLambdaInstance(600106423, true, ComposeContentLambda19(18, state, callback)),
        95,
    )
}
