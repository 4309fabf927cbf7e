/*
 * Holds an assignee's identity, display data, deletion flag and group list.
 */
package unnamed

data class AssignedTo(@JvmField val id: String, @JvmField val displayName: String, @JvmField val pictureUrl: String?, @JvmField val initials: String, @JvmField val isDeleted: Boolean, @JvmField val userGroups: List<*>)
