package com.telmelia.feature.conversation.filter

import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppUtils2
import unnamed.ObserveSelectedPhoneNumberCallFiltersUseCase

private suspend fun CallLabelFilterSelectionViewModel.syncSelectedLabels(
    observeSelectedPhoneNumberCallFiltersUseCase: ObserveSelectedPhoneNumberCallFiltersUseCase,
) {
  // Only the first emission is used. If the flow completes empty, selectedLabels stays unchanged.
  AppUtils2.asFlow(observeSelectedPhoneNumberCallFiltersUseCase)
      .firstOrNull()
      ?.let { callFilters ->
        selectedLabels.value = callFilters.labels
      }
}
