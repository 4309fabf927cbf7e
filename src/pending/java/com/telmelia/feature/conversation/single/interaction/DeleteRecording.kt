package com.telmelia.feature.conversation.single.interaction

import com.telmelia.R
import com.telmelia.data.ActivityType
import kotlinx.coroutines.flow.update
import vq.DeleteRecordingSuccessEvent
import xo.DeleteRecordingFailure
import xo.DeleteRecordingInput
import xo.DeleteRecordingSuccess

internal suspend fun DeleteRecordingConfirmationViewModel.deleteRecording() {
  val activity = state.value.activityEntry?.activity
  if (activity == null) {
    errorMessage.update { resourceProvider.getString(R.string.error_missing_activity_id) }
    return
  }

  val input =
      DeleteRecordingInput(
          callId = activity.id,
          recordingUrls =
              activityState.value
                  ?.takeIf { it.activity.type == ActivityType.CALL }
                  ?.activity
                  ?.attachments
                  ?.mapNotNull { it.url }
                  .orEmpty(),
      )
  when (domainRepository.deleteRecording(input)) {
    DeleteRecordingSuccess -> eventChannel.send(DeleteRecordingSuccessEvent)
    DeleteRecordingFailure ->
        errorMessage.update { resourceProvider.getString(R.string.error_something_went_wrong) }
  }
}
