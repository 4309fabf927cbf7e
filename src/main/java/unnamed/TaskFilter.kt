package unnamed

import com.apollographql.apollo.api.Optional
import kotlin.time.Instant

/**
 * The GraphQL TaskFilter input of the task list query (LoadTasksQuery's `filter`); written with
 * the fields TaskPageMappingKt.toFilterInput fills from a TaskListFilter. The conversation's
 * field is linkedToConversation, as TaskFilterInputAdapter writes it.
 */
data class TaskFilter(
    val completed: Optional<Boolean> = Optional.Absent,
    val assignedTo: Optional<String> = Optional.Absent,
    val linkedToConversation: Optional<String> = Optional.Absent,
    val phoneChannelIds: Optional<List<String>> = Optional.Absent,
    val dueDateAfter: Optional<Instant> = Optional.Absent,
    val dueDateBefore: Optional<Instant> = Optional.Absent,
)
