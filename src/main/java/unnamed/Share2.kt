/*
 * Assignee selection that shares by id, with an optional phone channel id.
 */
package unnamed

internal data class Share2(
  val id: String,
  val phoneChannelId: String?,
) : AssigneeSelection {
  override fun toString(): String = "Share(id=$id, phoneChannelId=$phoneChannelId)"
}
