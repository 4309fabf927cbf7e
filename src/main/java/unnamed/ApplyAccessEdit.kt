/*
 * An ApplyAccessEdit DateValue holds an entire-organization flag plus lists of group and user ids.
 */
package unnamed

public data class ApplyAccessEdit(
  public val entireOrganization: Boolean,
  public val groupIds: List<String>,
  public val userIds: List<String>
) : DateValue
