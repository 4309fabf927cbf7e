/*
 * Holds a task plus three Apollo Optional ids, each either absent or present, even as null.
 */
package unnamed

import com.apollographql.apollo.api.Optional

data class TaskCreateInput(
    val task: TaskInput,
    val phoneChannelId: Optional<String?>,
    val conversationId: Optional<String?>,
    val conversationActivityId: Optional<String?>
)
