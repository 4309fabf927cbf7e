/*
 * Handles a task-list event: Dismiss pops the current screen with a null result, and any other
 * event throws NoWhenBranchMatchedException.
 */
package com.telmelia.featurev2.conversation

import unnamed.TaskListEvent

internal suspend fun presentStateHandler(
    presenter: ConversationTaskListPresenter,
    state: TaskListEvent,
): Unit {
  when (state) {
    TaskListEvent.Dismiss -> {
      presenter.context.pop(null)
    }
    else -> throw NoWhenBranchMatchedException()
  }
}
