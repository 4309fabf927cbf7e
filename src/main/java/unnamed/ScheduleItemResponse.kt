/*
 * Serializable pair of optional start and end strings, each null when absent from input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class ScheduleItemResponse(
  public val start: String? = null,
  public val end: String? = null,
)
