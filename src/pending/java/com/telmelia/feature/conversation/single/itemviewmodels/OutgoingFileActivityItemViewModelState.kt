/*
 * Exposes the view model's mutable file state as a read-only StateFlow. Observers see the
 * collector's and tracker's updates but cannot change the state.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import activityitems.FileActivityState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class OutgoingFileActivityItemViewModelState(
        private val viewModel: OutgoingFileActivityItemViewModel
) : () -> StateFlow<FileActivityState> {
    override fun invoke(): StateFlow<FileActivityState> {
        return viewModel._state.asStateFlow()
    }
}
