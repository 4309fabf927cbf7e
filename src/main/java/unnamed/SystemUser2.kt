/*
 * Describes a system user's identity, naming and picture as an AvatarSource.
 */
package unnamed

data class SystemUser2(
    val id: SystemUserId,
    val orgId: String,
    val name: String,
    val shortName: String,
    val initials: String,
    val pictureUrl: String?,
    val type: String,
) : AvatarSource
