/*
 * Sharing scope: an organization-wide flag plus group and user string lists.
 */
package unnamed

data class SharedWithV2(
  val entireOrganization: Boolean,
  val groups: List<String>,
  val users: List<String>,
)
