package com.telmelia.featurev2.taskdetail

import com.telmelia.logging.logger.event.AnalyticsEvent
import unnamed.AppLogger
import unnamed.DeleteTask
import unnamed.PagedItemList
import unnamed.ResetItem
import unnamed.SessionRepository
import unnamed.SetFlag
import unnamed.ShowPage
import unnamed.TaskPageItem
import unnamed.TaskPagerEvent
import unnamed.TaskPagingSnapshot
import unnamed.TraceableState
import unnamed.ValueSetter

suspend fun  eventSink(
    event: TaskPagerEvent,
    currentPageIndex: Int,
    currentTaskCount: Int?,
    taskDetailStateStore: SessionRepository,
    currentTasks: TaskPagingSnapshot,
    currentSelectedTaskId: String?,
    currentPageOffset: Int,
    taskDetailScreenName: String,
    tasksDs: ValueSetter<PagedItemList<TaskPageItem>>,
    selectedTaskIdState: TraceableState<String?>,
    taskPageIndexState: TraceableState<Int?>,
    deletedTaskIdsState: TraceableState<Set<String>>
) {
    var selectedTaskId by selectedTaskIdState
    var taskPageIndex by taskPageIndexState
    var deletedTaskIds by deletedTaskIdsState
    when (event) {
        is ShowPage -> {
            val newPage = event.index
            val oldPage = currentPageIndex
            val taskCount = currentTaskCount

            // Returning here skips the analytics event and all state updates when the page has not
            // changed.
            if (newPage == oldPage) return
            //  figure direction for analytics
            val direction = if (newPage > oldPage) "next" else "previous"

            AppLogger.dispatchEvent("task_navigated", AnalyticsEvent.Type.EVENT) {
                mapOf(
                    "direction" to direction,
                    "screen" to taskDetailScreenName
                )
            }
            // Update selected task ID based on page action
            val newTask = tasksDs.value.getItemAt(newPage)
            // The selection changes only when the item at the new page is loaded and has a task
            // id. Otherwise the previous selection stays.
            newTask?.screen?.taskId?.let { selectedTaskId = it }
            // Example: offset 4, old page 2, new page 3 and count 5 give 5, which is clamped to 4.
            // A null count sets the index to null, and a count of 0 gives 0.
            taskPageIndex = taskCount?.let {
                (currentPageOffset + newPage - oldPage).coerceIn(
                    0,
                    (it - 1).coerceAtLeast(0)
                )
            }
        }


        is SetFlag -> {
            taskDetailStateStore.setEnabled(event.enabled)
        }
        is ResetItem -> {
            taskDetailStateStore.resolveItem(null)
        }
        is DeleteTask -> {
            val deletedId = deletedTaskIds
            val taskId = event.taskId

            // Guard against double-deletion: if already in the set, ignore this event
            val taskCount = currentTaskCount
            // Returning here leaves deletedTaskIds unchanged for a duplicate event.
            if (deletedId.contains(taskId)) return

            // Get current task IDs from tasks data source
            val taskIds = currentTasks.indices.mapNotNull { i ->
                currentTasks.items.getItemAt(i)?.screen?.taskId
            }

            // This is -1 when the task is not in the loaded snapshot.
            val currentTaskIndex = taskIds.indexOf(taskId)
            val remainingTaskIds = taskIds.filter { it != taskId }

            //  figure new count after deletion
            val newCount = taskCount?.let { (it - 1).coerceAtLeast(0) }

            // Mark the task as deleted
            deletedTaskIds = deletedTaskIds + taskId

            // Handle navigation after deletion
            when {
                // This check comes first so that remainingTaskIds is never indexed when it is
                // empty.
                remainingTaskIds.isEmpty() -> {
                    // No tasks remaining
                    taskDetailStateStore.resolveItem(null)
                }
                currentSelectedTaskId == taskId && currentTaskIndex != -1 -> {
                    // The currently selected task was deleted
                    // Move to next task, or previous if it was the last one
                    val nextIndex = currentTaskIndex.coerceAtMost(remainingTaskIds.lastIndex)
                    // Example: with [a, b, c], deleting c (index 2) selects b, and deleting b
                    // selects c.
                    val nextTaskId = remainingTaskIds[nextIndex]

                    selectedTaskId = nextTaskId
                    // recalculate selectedPageIndex based on remaining task count
                    taskPageIndex = newCount?.let { currentPageOffset.coerceIn(0, (it - 1).coerceAtLeast(0)) }

                }
                // Only a deletion before the current page shifts the offset, and the offset never
                // goes below 0.
                currentTaskIndex >= 0 && currentTaskIndex < currentPageIndex -> {
                    // A task before current position was deleted
                    // Decrement the offset so currentPage stays on the same task
                    val newPageOffset = (currentPageOffset - 1).coerceAtLeast(0)
                    taskPageIndex = newPageOffset
                }
                else-> {}
                // A task after current position was deleted
                // Keep the same targetPage (same physical position, different task)
                // No action needed
            }
        }

    }
}
