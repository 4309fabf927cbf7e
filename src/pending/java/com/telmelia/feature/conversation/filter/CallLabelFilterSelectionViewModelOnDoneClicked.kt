package com.telmelia.feature.conversation.filter

import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.CallLabelFilterSelectionEvent
import unnamed.PhoneNumberLabelsParams

private suspend fun CallLabelFilterSelectionViewModel.onDoneClicked() {
  val phoneNumberLabelsParams =
      PhoneNumberLabelsParams(
          phoneNumberId = phoneNumberId.value,
          labelsIds = selectedLabels.value,
          softDelete = false,
      )
  // Done is sent only after this call returns. If it throws, no event is emitted.
  setCallLabelFiltersUseCase.invokeWithDefaults(phoneNumberLabelsParams)
  eventChannel.send(CallLabelFilterSelectionEvent.Done)
}
