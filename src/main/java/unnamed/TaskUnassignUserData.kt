/*
 * Apollo Mutation.Data that holds a mutation's taskUnassignUser result. equals and hashCode
 * compare only that one field, and toString prints it under the Data label.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

data class TaskUnassignUserData(
    @JvmField val taskUnassignUser: TaskUnassignUserResult,
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskUnassignUserData) return false

        if (taskUnassignUser != other.taskUnassignUser) return false

        return true
    }

    override fun hashCode(): Int {
        return taskUnassignUser.hashCode()
    }

    override fun toString(): String {
        return "Data(taskUnassignUser=$taskUnassignUser)"
    }
}
