/*
 * Exposes the view model's mutable contact state as a read-only StateFlow. Observers see every
 * update made by the collector, tracker and contact callback, but cannot write to it.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import activityitems.ContactActivityState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class OutgoingContactActivityItemViewModelState(
        private val viewModel: OutgoingContactActivityItemViewModel
) : () -> StateFlow<ContactActivityState> {
    override fun invoke(): StateFlow<ContactActivityState> {
        return viewModel._state.asStateFlow()
    }
}
