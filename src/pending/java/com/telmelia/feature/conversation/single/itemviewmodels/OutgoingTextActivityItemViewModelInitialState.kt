/*
 * Builds the starting state flow for an outgoing text item. The status begins as UNKNOWN until the
 * provider handler writes a real one, and the background comes from the item's outgoing background
 * resource.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.common.ActivityStatus
import itemstate.OutgoingActivityState
import kotlinx.coroutines.flow.MutableStateFlow

internal class OutgoingTextActivityItemViewModelInitialState(
    private val viewModel: OutgoingTextActivityItemViewModel,
) : () -> MutableStateFlow<OutgoingActivityState> {
    override fun invoke(): MutableStateFlow<OutgoingActivityState> {
        val backgroundRes = viewModel.item().outgoingBackgroundRes()
        return MutableStateFlow(
            OutgoingActivityState(
                ActivityStatus.UNKNOWN,
                backgroundRes,
            )
        )
    }
}
