package unnamed

import com.apollographql.apollo.api.Query

/**
 * TaskCount's data: the tasks connection's count. As a data class it compares by value.
 */
data class TasksData2(
    @JvmField val tasks: TaskCount
) : Query.Data {
    /**
     * Prints as "Data", not the class name.
     */
    override fun toString(): String = "Data(tasks=$tasks)"
}
