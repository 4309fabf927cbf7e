/*
 * Launches applyInputMessageChange with unchanged arguments as a coroutine in the receiver scope.
 * It returns the Job, so callers can cancel or join an edit's processing.
 */
package com.telmelia.feature.common

import com.telmelia.sharedui.components.ComponentState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import op.InputSelection

internal fun CoroutineScope.handleInputMessageChange(
    provider: AccountApiProvider,
    text: String,
    selection: InputSelection,
    forceUpdateState: Boolean,
    state: MutableStateFlow<ComponentState>,
    currentAction: Int?,
    updateSelection: suspend (index: Int) -> Unit
): Job = launch {
    provider.applyInputMessageChange(text, selection, forceUpdateState, state, currentAction, updateSelection)
}
