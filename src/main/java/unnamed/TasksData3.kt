/*
 * Apollo query result data wrapping one tasks field, which toString prints as Data(tasks=...).
 */
package unnamed

import com.apollographql.apollo.api.Query

data class TasksQueryData(
    @JvmField val tasks: TasksData4
) : Query.Data {
  override fun toString(): String = "Data(tasks=$tasks)"
}
