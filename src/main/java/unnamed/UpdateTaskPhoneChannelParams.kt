package unnamed

/**
 * Moving a task to another inbox (TaskMutation.UpdateTaskPhoneChannel): the task, the inbox's id,
 * and its name and symbol (UpdateTaskPhoneChannelAction passes them from the picked inbox).
 */
data class UpdateTaskPhoneChannelParams(
    val taskId: String,
    val phoneChannelId: String,
    val phoneChannelName: String?,
    val phoneChannelColor: String?,
)
