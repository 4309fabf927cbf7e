/*
 * Apollo fragment data for a task: a required id and an optional title and description, compared
 * by value across all three fields.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

class TaskDetailInfo(
    val id: String,
    val title: String?,
    val description: String?,
) : Fragment.Data {

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null title or description adds 0, so objects differing only in which field is null can
        // share a hash, while equals still tells them apart.
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (description?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskDetailInfo) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        return true
    }

    override fun toString(): String {
        return "TaskDetailInfo(" +
                "id=${id}, " +
                "title=${title}, " +
                "description=${description}" +
                ")"
    }
}
