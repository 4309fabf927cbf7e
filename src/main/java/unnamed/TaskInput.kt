package unnamed

import com.apollographql.apollo.api.Optional
import kotlin.time.Instant

/**
 * The new task's fields in TaskCreateInput (GraphQL TaskInput), as CreateTask builds them: the
 * assignee and due date are sent only when present. Written from CreateTask (the generated input
 * stands nowhere in the tree).
 */
data class TaskInput(
    val title: String,
    val description: String?,
    val assignedTo: Optional<String?>,
    val dueDate: Optional<Instant?>,
)
