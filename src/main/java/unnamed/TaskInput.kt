package unnamed

import com.apollographql.apollo.api.Optional
import kotlin.time.Instant

/**
 * The new task's fields in TaskCreateInput (GraphQL TaskInput), as CreateTask builds them and
 * KindedAdapter's kind 11 writes them: title and description always (both non-null), the assignee
 * and due date only when present.
 */
data class TaskInput(
    val title: String,
    val description: String,
    val assignedTo: Optional<String?>,
    val dueDate: Optional<Instant?>,
)
