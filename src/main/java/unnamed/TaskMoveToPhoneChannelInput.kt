package unnamed

import com.apollographql.apollo.api.Optional

/**
 * The input of TaskMoveToPhoneChannel (the task and the inbox it moves to), as TaskMutation's
 * UpdateTaskPhoneChannel builds it; the optional conversationId is the third field its writer (MultiPurposeAdapter's
 * kind 11) sends when present.
 */
public data class TaskMoveToPhoneChannelInput(
    @JvmField public val taskId: String,
    @JvmField public val phoneChannelId: String,
    @JvmField public val conversationId: Optional<String?> = Optional.Absent,
)

/** The input under the name its writer (MultiPurposeAdapter's kind 11, yvb.kt: taskId, phoneChannelId, conversationId) casts to. */
typealias TaskLinkInput = TaskMoveToPhoneChannelInput
