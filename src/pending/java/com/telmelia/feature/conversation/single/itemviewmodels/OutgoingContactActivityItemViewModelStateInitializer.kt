/*
 * Builds the contact state used before any provider event arrives: status UNKNOWN, progress 0 and
 * no contact. Count and spacing come from the provider, with spacing 18 when compact and 4
 * otherwise, which is the same rule the collector applies later.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import activityitems.ContactActivityState
import com.telmelia.common.ActivityStatus
import kotlinx.coroutines.flow.MutableStateFlow

internal class OutgoingContactActivityItemViewModelStateInitializer(
        private val viewModel: OutgoingContactActivityItemViewModel
) : () -> MutableStateFlow<ContactActivityState> {
    override fun invoke(): MutableStateFlow<ContactActivityState> {
        return MutableStateFlow(
                ContactActivityState(
                        status = ActivityStatus.UNKNOWN,
                        progress = 0,
                        contact = null,
                        count = viewModel.provider.count,
                        spacing = if (viewModel.provider.isCompact) 18 else 4
                )
        )
    }
}
