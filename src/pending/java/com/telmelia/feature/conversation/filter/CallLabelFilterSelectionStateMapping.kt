package com.telmelia.feature.conversation.filter

import unnamed.CallLabel
import unnamed.CallLabelFilterSelectionState
import unnamed.CallLabelId
import unnamed.CallLabelItem
import unnamed.toCollectorState

private fun toCallLabelFilterSelectionState(
    allLabels: List<CallLabel>,
    selectedLabels: List<CallLabelId>,
    searchQuery: String,
): CallLabelFilterSelectionState {
  // Null names or emojis become empty strings. Selection is a linear lookup per label, so the cost
  // is labels times selected.
  val mappedLabels =
      allLabels.map { callLabel ->
        CallLabelItem(
            labelId = callLabel.labelId,
            name = callLabel.name.orEmpty(),
            emoji = callLabel.emoji.orEmpty(),
            isSelected = selectedLabels.contains(CallLabelId(callLabel.labelId)),
        )
      }

  return CallLabelFilterSelectionState(
      labels = mappedLabels.toCollectorState(),
      query = searchQuery,
  )
}
