/*
 * Deletes the dialog activity's recordings and reports the outcome. A missing activity or a
 * Failure result becomes an error message in the dialog's state. Any other result sends
 * DismissDialog through the event channel.
 */
package com.telmelia.feature.conversation.single.interaction

import com.telmelia.R
import com.telmelia.data.ActivityType
import com.telmelia.domain.api.usecase.invokeWithDefaults
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.DeleteCallRecordingParams
import unnamed.Failure

// Runs on the application scope (the constructor's), so the delete outlives the dialog.
internal fun DeleteRecordingConfirmationViewModel.deleteRecording() { applicationScope.launch {
  val activity = state.value.activityEntry
  if (activity == null) {
    errorMessage.update { resourceProvider.getString2(R.string.error_missing_activity_id) }
    return@launch
  }

  // Media URLs are sent only when the observed activity's type equals "call". Other types, or no
  // media, give an empty list, and media without a URL are dropped.
  val input =
      DeleteCallRecordingParams(
          activity.id,
          activityState.value
                  ?.takeIf { it.type == ActivityType.CALL.name.lowercase() }
                  ?.media
                  ?.mapNotNull { it.url }
                  .orEmpty(),
      )
  when (domainRepository.invokeWithDefaults(input)) {
    is Failure ->
        errorMessage.update { resourceProvider.getString2(R.string.error_something_went_wrong) }
    else -> eventChannel.send(DeleteRecordingConfirmationViewModel.Action.DismissDialog)
  }
} }
