/*
 * Exposes the view model's mutable state as a read-only StateFlow, so collectors see updates but
 * cannot write through it.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import itemstate.ActivityItemState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

private class StateProvider(private val viewModel: OutgoingAudioActivityItemViewModel) :
    () -> StateFlow<ActivityItemState> {
    override fun invoke(): StateFlow<ActivityItemState> {
        return viewModel._state.asStateFlow()
    }
}
