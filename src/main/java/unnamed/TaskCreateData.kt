/*
 * Apollo mutation data that carries a single taskCreate response.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

data class TaskCreateData(
  @JvmField val taskCreate: TaskCreateResponse,
) : Mutation.Data {
  override fun toString(): String = "Data(taskCreate=$taskCreate)"
}
