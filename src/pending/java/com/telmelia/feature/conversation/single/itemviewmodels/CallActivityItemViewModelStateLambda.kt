/*
 * Exposes the view model's mutable _state as a read-only StateFlow, so collectors see updates but
 * cannot set the value themselves.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import activityitems.CallActivityItem
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

private class CallActivityItemViewModelStateLambda(
  private val viewModel: CallActivityItemViewModel,
) : () -> StateFlow<CallActivityItem> {
  override fun invoke(): StateFlow<CallActivityItem> = viewModel._state.asStateFlow()
}
