/*
 * Passes ExpandThreadEvent to eventChannel.e and then calls emitCloseEvent, both inside
 * viewModelScope rather than the scope property other actions launch on.
 */
package com.telmelia.feature.conversation.single.interaction

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ThreadCommentAction(
    private val viewModel: ActivityInteractionViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.eventChannel.e(ExpandThreadEvent)
            viewModel.emitCloseEvent()
        }
    }
}
