/*
 * Pairs a task detail screen with an optional conversation id.
 */
package unnamed

import com.telmelia.navigation.TaskDetailScreen

data class TaskPageItem(
    val screen: TaskDetailScreen,
    val conversationId: String?
)
