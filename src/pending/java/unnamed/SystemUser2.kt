package unnamed

/**
 * id is a typed SystemUserId, while orgId stays a plain String.
 */
data class SystemUser(
    val id: SystemUserId,
    val orgId: String,
    override val name: String,
    override val shortName: String,
    override val initials: String,
    override val pictureUrl: String?,
    override val type: String,
) : AvatarSource
