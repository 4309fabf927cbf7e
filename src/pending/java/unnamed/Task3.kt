/*
 * Holds one task: its ID, page start cursor, title, completion flag, due date, contact label,
 * description and assignee, plus a phone channel, inbox, invalid-user reason and activity list.
 * Fields with defaults start as null, empty or false, so callers can leave them out.
 */
package unnamed

import com.telmelia.featurev2.phoneuserpicker.InvalidUserReason

data class Task3(
    val taskId: String,
    val pageStartCursor: String?,
    val phoneChannelId: String? = null,
    val inbox: TaskInbox? = null,
    val title: String,
    val isCompleted: Boolean,
    val dueDate: TaskDate?,
    val contactLabel: String?,
    val isContactSuggestion: Boolean = false,
    val description: String?,
    val assignee: TaskAssignee?,
    val invalidReason: InvalidUserReason? = null,
    val activities: List<Any> = emptyList(),
    val isAssignedToCurrentUser: Boolean = false
) {
    /**
     * Labels taskId as id and prints the class as Task.
     */
    override fun toString(): String =
        "Task(id=$taskId, pageStartCursor=$pageStartCursor, phoneChannelId=$phoneChannelId, inbox=$inbox, " +
                "title=$title, isCompleted=$isCompleted, dueDate=$dueDate, contactLabel=$contactLabel, " +
                "isContactSuggestion=$isContactSuggestion, description=$description, assignee=$assignee, " +
                "invalidReason=$invalidReason, activities=$activities, " +
                "isAssignedToCurrentUser=$isAssignedToCurrentUser)"
}
