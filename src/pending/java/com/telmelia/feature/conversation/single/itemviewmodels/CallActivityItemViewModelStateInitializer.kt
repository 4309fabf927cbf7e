/*
 * Builds the starting state for a call activity item. Context and phone number come from the view
 * model, and most other fields start as null, zero or false.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import activities.CallInfo
import activityitems.CallActivityItem
import android.content.Context
import com.telmelia.common.ActivityStatus
import kotlinx.coroutines.flow.MutableStateFlow

private class CallActivityItemViewModelStateInitializer(
  private val viewModel: CallActivityItemViewModel,
) : () -> MutableStateFlow<CallActivityItem> {
  /**
   * Subtitle visibility and duration depend on direction: an outgoing call starts with subtitles
   * shown and uses durationForOutgoing, while an incoming call hides them and uses
   * durationForIncoming. Each call creates a new flow, and shouldShowCallSummary stays false until
   * it is updated.
   */
  override fun invoke(): MutableStateFlow<CallActivityItem> =
    MutableStateFlow(
      CallActivityItem(
        context = viewModel.item.context,
        phoneNumber = viewModel.phoneNumber,
        state = ActivityStatus.UNKNOWN,
        info = CallInfo(null),
        item = null,
        nextItem = null,
        selectedAudioRate = 0,
        areSubtitleVisible = viewModel.item.isOutgoing,
        featureEnabled = null,
        summaryState = null,
        agentName = null,
        shouldShowCallSummary = false,
        duration = if (viewModel.item.isOutgoing) viewModel.item.durationForOutgoing() else viewModel.item.durationForIncoming(),
      ),
    )
}
