package unnamed

import com.telmelia.logging.logger.event.AnalyticsEvent
import com.telmelia.navigation.InboxTaskPagerScreen
import com.telmelia.navigation.TaskPagerFilter
import com.telmelia.featurev2.tasklist.dispatchEvent

/** The task an inbox's list opens, where its pager starts, and the filter the pager pages through. */
data class InboxTaskPagerArgs(val taskId: String, val cursor: String?, val position: Int?, val filter: TaskPagerFilter)

/**
 * The inbox task list's two mappings (InboxTaskListPresenter), by kind: 4 gives the pager screen of
 * a task's [InboxTaskPagerArgs]; 5 logs inbox_task_list_item_opened for a task id, with the list as
 * its source.
 */
class InboxTaskListRoutes(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        if (kind == 4) {
            val args = value as InboxTaskPagerArgs
            InboxTaskPagerScreen(args.taskId, args.cursor, args.position, args.filter)
        } else {
            AppLogger.dispatchEvent("inbox_task_list_item_opened", AnalyticsEvent.Type.EVENT) {
                putValue("task_id", value as String)
                putValue("source", "inbox_tasks")
            }
            Unit
        }
}
