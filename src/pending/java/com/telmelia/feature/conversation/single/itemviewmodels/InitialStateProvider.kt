/*
 * Builds the starting state flow with status UNKNOWN from the view model's position, file size and
 * attachment. The icon is 18 for retryable items and 4 otherwise, the same choice setItemProvider
 * makes.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.common.ActivityStatus
import itemstate.ActivityItemState
import kotlinx.coroutines.flow.MutableStateFlow

private class InitialStateProvider(private val viewModel: OutgoingAudioActivityItemViewModel) :
    () -> MutableStateFlow<ActivityItemState> {
    override fun invoke(): MutableStateFlow<ActivityItemState> {
        val position = viewModel.item.position
        val icon = if (viewModel.item.isRetryable()) 18 else 4
        val size = viewModel.fileSize
        val attachment = viewModel.attachment
        val state = ActivityItemState(ActivityStatus.UNKNOWN, 0, icon, size, null, attachment, position)
        return MutableStateFlow(state)
    }
}
