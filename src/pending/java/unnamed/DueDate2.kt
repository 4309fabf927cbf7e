/*
 * Holds a due date both as an Instant and as a preformatted string, along with its urgency, and
 * toString prints the name DueDate.
 */
package unnamed

import com.telmelia.featurev2.tasklist.TaskList
import kotlin.time.Instant

internal data class DueDate2(
    val dateFormatted: String,
    val date: Instant,
    val urgency: TaskList.Task.DueDate.Urgency
) {
    override fun toString(): String =
        "DueDate(dateFormatted=$dateFormatted, date=$date, urgency=$urgency)"
}
