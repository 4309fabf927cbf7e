/*
 * Apollo query result holding the task list under the tasks field.
 */
package unnamed

import com.apollographql.apollo.api.Query

public data class TasksData(
    val tasks: TaskList,
) : Query.Data {
    override fun toString(): String = "Data(tasks=$tasks)"
}
