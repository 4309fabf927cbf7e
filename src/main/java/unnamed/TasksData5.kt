/*
 * Holds the tasks result of an Apollo query, printed as Data(tasks=...).
 */
package unnamed

import com.apollographql.apollo.api.Query

internal data class TasksData5(val tasks: Tasks2) : Query.Data {
    override fun toString(): String = "Data(tasks=$tasks)"
}
