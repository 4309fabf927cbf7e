package unnamed

/**
 * A task's `conversation { id name participants { __typename ... } }` (the TaskDetailLinkedConversation fields), as
 * ConversationAdapter builds and writes it (under the name
 * TaskListItem gives it; ConversationAdapter names it ConversationRecord, the build's class of an id and a
 * ConversationData3). Its participants are ParticipantUnionAdapter's ParticipantUnion.
 */
data class TaskConversation(
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val participants: List<*>,
)
