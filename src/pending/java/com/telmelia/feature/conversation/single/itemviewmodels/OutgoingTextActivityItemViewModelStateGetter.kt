/*
 * Exposes the view model's mutable outgoing state as a read-only StateFlow, so observers see the
 * provider handler's updates but cannot write to it.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import itemstate.OutgoingActivityState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class OutgoingTextActivityItemViewModelStateGetter(
    private val viewModel: OutgoingTextActivityItemViewModel,
) : () -> StateFlow<OutgoingActivityState> {
    override fun invoke(): StateFlow<OutgoingActivityState> {
        return viewModel._state.asStateFlow()
    }
}
