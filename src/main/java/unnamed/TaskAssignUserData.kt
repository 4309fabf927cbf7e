/*
 * Apollo mutation result data wrapping the single taskAssignUser field. It compares, hashes and
 * prints purely through that field, printing as Data(...).
 */
package unnamed

import com.apollographql.apollo.api.Mutation

class TaskAssignUserData(@JvmField val taskAssignUser: TaskAssignUser) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskAssignUserData) return false

        return this.taskAssignUser == other.taskAssignUser
    }

    override fun hashCode(): Int = taskAssignUser.hashCode()

    override fun toString(): String = "Data(taskAssignUser=" + taskAssignUser + ")"
}
