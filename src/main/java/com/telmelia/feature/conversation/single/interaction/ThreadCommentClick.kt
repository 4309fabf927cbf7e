/*
 * Decides which thread screen to open for the current activity. Without an activity id, or when
 * the lookup's first emission is null, an error message event is sent instead. Otherwise the
 * activity's thread ids choose the event: none opens a new thread, and any opens the existing one.
 */
package com.telmelia.feature.conversation.single.interaction

import com.telmelia.R
import kotlinx.coroutines.flow.first
import unnamed.ActivityId as ReactionId
import unnamed.OpenExistingThread as OpenExistingThreadEvent
import unnamed.OpenNewThread as OpenNewThreadEvent
import unnamed.ShowErrorMessage as ErrorMessageEvent

internal suspend fun ActivityInteractionViewModel.threadCommentClick() {
  val currentActivityId = state.value.activityId
  if (currentActivityId == null) {
    eventChannel.send(
        ErrorMessageEvent(context.getString(R.string.error_missing_activity_id)),
    )
    return
  }

  val reaction = activityEntryUseCase(ReactionId(currentActivityId)).first()
  if (reaction == null) {
    eventChannel.send(
        ErrorMessageEvent(context.getString(R.string.error_something_went_wrong)),
    )
    return
  }

  val event =
      if (reaction.threadIds.isEmpty()) {
        OpenNewThreadEvent(activityId = currentActivityId)
      } else {
        OpenExistingThreadEvent(activityId = currentActivityId)
      }
  eventChannel.send(event)
}
