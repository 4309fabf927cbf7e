/*
 * Replaces the outgoing text item's state once its provider is ready, copying the activity's
 * status and recomputing the outgoing background. Any other provider event leaves the state
 * unchanged.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import itemstate.ItemProviderEvent
import itemstate.ItemProviderReady
import itemstate.OutgoingActivityState

internal class OutgoingTextActivityItemViewModelSetItemProviderHandler(
    private val viewModel: OutgoingTextActivityItemViewModel,
) {
    suspend operator fun invoke(itemProvider: ItemProviderEvent) {
        if (itemProvider is ItemProviderReady) {
            viewModel._state.value = OutgoingActivityState(
                itemProvider.activityItem.activity.status,
                viewModel.item().outgoingBackgroundRes(),
            )
        }
    }
}
