/*
 * Serializable response carrying only a label id, which may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class ActivityLabelResponse(
  public val id: String?,
)
