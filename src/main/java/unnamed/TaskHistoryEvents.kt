package unnamed

import kotlin.time.Instant

/**
 * One entry of a task's event log (LoadTaskHistory's `edges`): the edge's cursor and its event,
 * PagingEdge (what CursorNodeAdapter reads), under the name toTaskHistoryEntry's file imports.
 */
typealias TaskHistoryEventEdge = PagingEdge

/** The event, as the union member matching its __typename (the others are null). */
data class TaskHistoryEvent(
    @JvmField val __typename: String,
    @JvmField val onTaskCreatedEvent: OnTaskCreatedEvent?,
    @JvmField val onTaskCompletedEvent: OnTaskCompletedEvent?,
    @JvmField val onTaskReopenedEvent: OnTaskReopenedEvent?,
    @JvmField val onTaskAssignedToUserEvent: OnTaskAssignedEvent?,
    @JvmField val onTaskUnassignedFromUserEvent: TaskUnassignedFromUserEvent?,
    @JvmField val onTaskDueDateChangedEvent: OnTaskDueDateChangedEvent?,
    @JvmField val onTaskDueDateRemovedEvent: OnTaskDueDateRemovedEvent?,
    @JvmField val onTaskInfoUpdatedEvent: TaskInfoUpdatedEvent?,
    @JvmField val onTaskDeletedEvent: TaskDeletedEvent?,
    @JvmField val onTaskLinkedToConversationActivityEvent: OnTaskLinkedToConversationActivityEvent?,
    @JvmField val onTaskLinkedToConversationEvent: TaskLinkedToConversationEvent?,
    @JvmField val onTaskLinkedToPhoneChannelEvent: OnTaskLinkedToPhoneChannelEvent?,
    @JvmField val onTaskUnlinkedFromConversationEvent: OnTaskUnlinkedFromConversationEvent?,
)

/** TaskCompletedEvent's fields (shaped as its TaskReopenedEvent sibling). */
data class OnTaskCompletedEvent(val completedAt: Instant, val completedBy: UpdatedBy?)

/** A history row: who did what, when (toTaskHistoryEntry's result). */
data class ItemState(
    val id: String,
    val actorName: String,
    val verb: String,
    val verbEmphasizedText: String?,
    val timestamp: String,
)
