/*
 * A kotlinx.serialization-serializable pair of an integer pid and a uuid string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class ProcessData(
  val pid: Int,
  val uuid: String
)
