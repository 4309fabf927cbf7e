package unnamed

import com.telmelia.featurev2.taskdetail.TaskDetail
import kotlin.time.Instant

/**
 * Keeps the display text alongside the raw Instant and its urgency.
 */
data class DueDate(
    val dateFormatted: String,
    val date: Instant,
    val urgency: TaskDetail.DueDate.Urgency
)
