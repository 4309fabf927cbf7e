package unnamed

import com.telmelia.navigation.TaskPagerFilter

/**
 * Initial position for TaskPager
 *
 * @param taskId The specific task to jump to
 * @param cursor Cursor for pagination
 * @param position Initial page position
 */
class TaskPagerAnchor(
    val taskId: String,
    val cursor: String?,
    val position: Int?,
    val filter: TaskPagerFilter,
) {
    override fun equals(other: Any?): Boolean {
        // Anchors match only when taskId, cursor, position and filter all match; a null cursor
        // equals only another null cursor.
        return (this === other) || ((other is TaskPagerAnchor) && (taskId == other.taskId) && (cursor == other.cursor) && (position == other.position) && (filter == other.filter))
    }

    override fun hashCode(): Int {
        return (((taskId.hashCode() * 31 + (cursor?.hashCode() ?: 0)) * 31 + (position?.hashCode() ?: 0)) * 31 + filter.hashCode())
    }

    override fun toString(): String {
        return "TaskPagerAnchor(taskId=$taskId, cursor=$cursor, position=$position, filter=$filter)"
    }
}
