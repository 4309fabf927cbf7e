/*
 * Notification record for an overdue task: its id and user, timestamps held as nullable strings, a
 * level, and task details such as the task id, title, due date and phone channel.
 */
package unnamed

data class TaskOverdueEvent(
  override val id: NotificationId,
  val userId: UserId,
  val type: TokenCategory,
  val readAt: String?,
  override val openedAt: String?,
  override val deletedAt: String?,
  override val createdAt: String?,
  val updatedAt: String?,
  val level: ComposeHelpers4,
  val taskId: String?,
  val title: String?,
  val dueDate: String?,
  val phoneChannelId: String?,
) : TextResources {
  /**
   * Prints as TaskOverdue(...) and lists every property in declaration order.
   */
  override fun toString(): String =
    "TaskOverdue(id=$id, userId=$userId, type=$type, readAt=$readAt, openedAt=$openedAt" +
      ", deletedAt=$deletedAt, createdAt=$createdAt, updatedAt=$updatedAt, level=$level" +
      ", taskId=$taskId, title=$title, dueDate=$dueDate, phoneChannelId=$phoneChannelId)"
}
