/*
 * Retries a comment for the selected activity. It loads the activity and asks the conversation use
 * case for action items built from the activity's items. On success it creates a comment for the
 * activity's owner. A missing activity sends an error and returns early, while a failed result
 * sends an error and still reaches emitCloseEvent.
 */
package com.telmelia.feature.conversation.single.interaction

import com.telmelia.R
import ct.ActivityId
import kotlinx.coroutines.flow.first
import op.ActionItemsFailure
import op.ActionItemsSuccess
import op.CommentActionItemsInput
import op.CreateActivityCommentInput
import vq.ErrorMessageEvent

internal suspend fun ActivityInteractionViewModel.retryCommentClick() {
  // With no selected activity it returns at once, with neither an error nor a close event.
  val targetActivityId = state.value.selectedActivityId ?: return
  val activity = activityInfoUseCase(ActivityId(targetActivityId)).first()
  if (activity == null) {
    eventChannel.send(
        ErrorMessageEvent(context.getString(R.string.error_something_went_wrong)),
    )
    return
  }
  when (val result = markConversationAsReadUseCase(CommentActionItemsInput(targetActivityId, activity.items))) {
    is ActionItemsSuccess -> {
      createActivityCommentUseCase(
          CreateActivityCommentInput(
              activityId = targetActivityId,
              phoneNumber = activity.owner.phoneNumber,
              userId = activity.owner.name.orEmpty(),
              comments = result.comments,
          ),
      )
    }

    is ActionItemsFailure -> {
      eventChannel.send(
          ErrorMessageEvent(context.getString(R.string.error_something_went_wrong)),
      )
    }
  }
  emitCloseEvent()
}
