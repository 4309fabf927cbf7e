package unnamed

import com.apollographql.apollo.api.Optional
import kotlin.time.Instant

/**
 * The GraphQL TaskFilter input of the task list query (LoadTasksQuery's `filter`), with
 * the fields TaskPageMappingKt.toFilterInput fills from a TaskListFilter. The conversation's
 * field is linkedToConversation, as MultiModeHandler.PARSER_ELEVEN (mode 11) writes it.
 */
data class TaskFilter(
    @JvmField val completed: Optional<Boolean> = Optional.Absent,
    @JvmField val assignedTo: Optional<String> = Optional.Absent,
    @JvmField val linkedToConversation: Optional<String> = Optional.Absent,
    @JvmField val phoneChannelIds: Optional<List<String>> = Optional.Absent,
    @JvmField val dueDateAfter: Optional<Instant> = Optional.Absent,
    @JvmField val dueDateBefore: Optional<Instant> = Optional.Absent,
)
