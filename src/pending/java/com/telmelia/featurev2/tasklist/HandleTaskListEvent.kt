/*
 * Routes each task-list event to its effect: list loads and refreshes, navigation, dialog and
 * flash-message state written into the passed stores, and analytics logging. Loads run on
 * launchScope. Completion, delete, due-date and assignee updates run on scope, and the toggle and
 * delete helpers also receive scope itself. Due date and assignee changes take two steps: a Change
 * event puts a picker dialog into navigationStore under the activeNavigation key, and the matching
 * Apply event clears it and then launches the update. User-facing strings are resolved with the
 * suspending getString before any coroutine is launched.
 */
package com.telmelia.featurev2.tasklist

import com.telmelia.featurev2.datepicker.DatePicker
import com.telmelia.featurev2.datepicker.DatePickerScreen
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPickerScreen
import com.telmelia.logging.logger.event.AnalyticsEvent
import com.telmelia.navigation.ExternalScreen
import com.telmelia.navigation.TaskPagerFilter
import com.telmelia.ui.flashmessage.FlashMessageFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import unnamed.AppLogger
import unnamed.ApplyAssigneeSelection2
import unnamed.ApplyDueDateSelection
import unnamed.Assignee
import unnamed.AssigneeChangeHandling
import unnamed.BooleanValue
import unnamed.ChangeAssignee
import unnamed.ChangeDueDate
import unnamed.ClearAssignee
import unnamed.ClearDueDate
import unnamed.CompletionToggle
import unnamed.CopyLink
import unnamed.DeleteRequest
import unnamed.DueDateNavigation
import unnamed.KtResourceStrings
import unnamed.LoadInitialTasks
import unnamed.LoadNextPage
import unnamed.OpenTask
import unnamed.PhoneUtils
import unnamed.RefreshAction
import unnamed.SessionRepository
import unnamed.Share2
import unnamed.TaskEventProperties
import unnamed.TaskListDialog
import unnamed.TaskListEvent
import unnamed.TaskListFilter
import unnamed.TaskPagerArgs
import unnamed.TraceableState
import unnamed.ViewStateMarker
import unnamed.toLocalDateTimeInZone

@Suppress("ReturnCount")
private suspend fun handleTaskListEvent(
  onTaskSelected: (String) -> Unit,
  sessionRepository: SessionRepository,
  destinationFactory: (TaskPagerArgs) -> ViewStateMarker,
  listFilter: TaskListFilter,
  scope: CoroutineScope,
  presenter: TaskListStateProducer,
  state: TraceableState,
  eventHolder: AssigneeChangeHandling,
  orderStore: TraceableState,
  flashMessageStore: TraceableState,
  screenName: String,
  showCreateTaskStore: TraceableState,
  dueDatePickerTitleStore: TraceableState,
  dueDatePresetsStore: TraceableState,
  navigationStore: TraceableState,
  event: TaskListEvent,
  launchScope: CoroutineScope,
) {
  val listKey = presenter.listKey
  // Only the third and fifth state properties are used here, as keys for setValueFor on the
  // create-task and navigation stores.
  val (
    _, _, showCreateTask, _, activeNavigation,
  ) = TaskListStateProducer.stateProperties
  when (event) {
    LoadInitialTasks -> {
      launchScope.launch { fetchTasks(presenter, state, eventHolder) }
    }

    LoadNextPage -> {
      launchScope.launch { fetchNextPage(eventHolder) }
    }

    is OpenTask -> {
      // The callback runs before navigation, so it sees the selection first.
      onTaskSelected(event.id)
      // The pager gets the current list filter, so it pages through the same set of tasks. The
      // due-date bounds become epoch milliseconds, and a null bound stays null.
      val args = TaskPagerArgs(
        event.id,
        event.cursor,
        event.position,
        TaskPagerFilter(
          listFilter.phoneChannelIds,
          listFilter.completed,
          listFilter.assignedTo,
          listFilter.dueDateAfter?.toEpochMilliseconds(),
          listFilter.dueDateBefore?.toEpochMilliseconds(),
          listFilter.conversationId,
        ),
      )
      sessionRepository.navigate(destinationFactory(args))
    }

    is CompletionToggle -> {
      val taskId = event.taskId
      val completed = event.completed
      val successMessage = getString(
        if (completed) {
          KtResourceStrings.taskCompleted.value
        } else {
          KtResourceStrings.taskReopened.value
        },
      )
      val undoLabel = getString(
        KtResourceStrings.undo.value,
      )
      // This is true when the new state no longer matches the list's completion filter. For
      // example, with an open-tasks filter (completed = false), completing a task gives false ==
      // !true, which is true. With no completion filter, null never equals a Boolean, so the
      // result is false.
      val isInvertedView: Boolean = listFilter.completed == !completed
      scope.launch { toggleCompletion(completed, presenter, taskId, isInvertedView, successMessage, undoLabel, scope, flashMessageStore, screenName, state, eventHolder) }
    }

    RefreshAction -> {
      // This event logs that the create popover opened and sets the create-task flag to show it.
      AppLogger.logEvent("task_create_popover_opened", AnalyticsEvent.Type.EVENT, TaskEventProperties(screenName, 15))
      showCreateTaskStore.setValueFor(true, showCreateTask)
    }

    is BooleanValue -> {
      // The create UI is hidden whatever the result. Only a true value, meaning a task was
      // created, shows the success flash and reloads the list.
      showCreateTaskStore.setValueFor(false, showCreateTask)
      if (event.value) {
        val message = FlashMessageFactory.createSuccessMessage(getString(KtResourceStrings.taskCreated.value))
        TaskListStateProducer.setFlashMessage(flashMessageStore, message)
        launchScope.launch { refreshAfterCreate(presenter, state, eventHolder) }
      }
    }

    is DeleteRequest -> {
      val deletedMessage = getString(
        KtResourceStrings.taskDeleted.value,
      )
      val undoLabel = getString(
        KtResourceStrings.undo.value,
      )
      val taskId = event.id
      scope.launch { deleteTask(presenter, taskId, deletedMessage, undoLabel, scope, flashMessageStore, screenName, state, eventHolder) }
    }

    is CopyLink -> {
      // Without a phone channel id no task URL can be built, so an error flash is shown in its
      // place.
      if (event.phoneChannelId == null) {
        val message = FlashMessageFactory.createErrorMessageWithRandomId(KtResourceStrings.copyLinkFailed.value)
        TaskListStateProducer.setFlashMessage(flashMessageStore, message)
      } else {
        // The URL is built from the presenter's list key, the event's link id and the channel,
        // then copied through the presenter's event bus.
        val url = PhoneUtils.buildTaskUrl(listKey, event.linkId, event.phoneChannelId)
        presenter.eventBus.copyText(url)
        AppLogger.logEvent("task_link_copied", AnalyticsEvent.Type.EVENT, TaskEventProperties(screenName, 16))
      }
    }

    is Share2 -> {
      if (event.phoneChannelId == null) {
        val message = FlashMessageFactory.createErrorMessageWithRandomId(KtResourceStrings.shareLinkFailed.value)
        TaskListStateProducer.setFlashMessage(flashMessageStore, message)
      } else {
        val url = PhoneUtils.buildTaskUrl(listKey, event.shareId, event.phoneChannelId)
        sessionRepository.navigate(
          ExternalScreen.Share(url),
        )
        AppLogger.logEvent("task_link_shared", AnalyticsEvent.Type.EVENT, TaskEventProperties(screenName, 17))
      }
    }

    is ChangeDueDate -> {
      // The title and presets come from their stores, and a value of another type makes the cast
      // throw.
      val title = dueDatePickerTitleStore.getValue() as String
      @Suppress("UNCHECKED_CAST")
      val presets = dueDatePresetsStore.getValue() as List<Nothing>
      // An existing due date is converted with presenter.refreshState as the zone argument and
      // preselected in the picker. A null due date opens the picker with nothing selected.
      val selectedDate = event.dueDate?.toLocalDateTimeInZone(presenter.refreshState)?.let { localDateTime ->
        DatePicker.Selection.Single(
          localDateTime.date,
          localDateTime.time,
        )
      }
      val pickerScreen = DatePickerScreen.SingleDateTime(
        title,
        presets,
        selectedDate,
      )
      // Setting the navigation value is what opens the picker. ApplyDueDateSelection resets it to
      // null.
      navigationStore.setValueFor(
        DueDateNavigation(
          event.taskId,
          pickerScreen,
        ),
        activeNavigation,
      )
    }

    is ApplyDueDateSelection -> {
      // The dialog is closed before the update is launched, so it disappears even if the update
      // fails.
      navigationStore.setValueFor(null, activeNavigation)
      scope.launch { applyDueDate(event.date, presenter, event.taskId, screenName, state, eventHolder, flashMessageStore) }
    }

    is ChangeAssignee -> {
      val userId = event.assigneeId
      // A null assignee id shows an error flash and opens no picker. Otherwise the event's
      // selected user becomes the picker's initial selection.
      if (userId == null) {
        val message = FlashMessageFactory.createErrorMessageWithRandomId(KtResourceStrings.changeAssigneeFailed.value)
        TaskListStateProducer.setFlashMessage(flashMessageStore, message)
      } else {
        val pickerScreen = PhoneUserPickerScreen(
          userId,
          setOf(event.selectedUserId),
        )
        navigationStore.setValueFor(
          Assignee(
            event.taskId,
            pickerScreen,
          ),
          activeNavigation,
        )
      }
    }

    is ApplyAssigneeSelection2 -> {
      // The open dialog must be read before the next line clears it, or the initial selection
      // would be lost.
      val assigneeDialog = (navigationStore.getValue() as TaskListDialog?) as? Assignee
      navigationStore.setValueFor(null, activeNavigation)
      val assigneeId = event.userId
      val previousAssigneeId = assigneeDialog?.let { it.screen.initialSelectedUserIds?.firstOrNull() }
      // The update is skipped when the choice matches the first initially selected id. For
      // example, an initial {u1} with u1 chosen launches nothing. With no Assignee dialog open,
      // the previous id is null, so any non-null choice launches.
      if (assigneeId != previousAssigneeId) {
        scope.launch { applyAssignee(assigneeId, presenter, event.taskId, previousAssigneeId, screenName, state, eventHolder, flashMessageStore) }
      }
    }

    // This only closes the current dialog, without changing the task.
    ClearAssignee -> {
      navigationStore.setValueFor(null, activeNavigation)
    }

    ClearDueDate -> {
      // This only clears the current flash message.
      TaskListStateProducer.setFlashMessage(flashMessageStore, null)
    }
  }
}
