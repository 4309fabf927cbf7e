/*
 * Holds an organization-wide flag, group ids, user ids and a label.
 */
package unnamed

data class PendingAccess(
    val entireOrganization: Boolean,
    val groupIds: List<Any?>,
    val userIds: List<Any?>,
    val label: String
)
