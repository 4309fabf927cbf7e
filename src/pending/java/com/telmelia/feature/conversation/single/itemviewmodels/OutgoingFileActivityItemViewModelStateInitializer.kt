/*
 * Builds the file state used before any provider event: status UNKNOWN, progress 0 and an empty
 * label. Count and spacing come from the provider, with spacing 18 when compact and 4 otherwise,
 * which matches the collector's later updates.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import activityitems.FileActivityState
import com.telmelia.common.ActivityStatus
import kotlinx.coroutines.flow.MutableStateFlow

internal class OutgoingFileActivityItemViewModelStateInitializer(
        private val viewModel: OutgoingFileActivityItemViewModel
) : () -> MutableStateFlow<FileActivityState> {
    override fun invoke(): MutableStateFlow<FileActivityState> {
        return MutableStateFlow(
                FileActivityState(
                        status = ActivityStatus.UNKNOWN,
                        progress = 0,
                        count = viewModel.provider.count,
                        spacing = if (viewModel.provider.isCompact) 18 else 4,
                        label = ""
                )
        )
    }
}
