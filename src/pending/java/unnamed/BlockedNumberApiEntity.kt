/*
 * A blocked number record in which every field but id and phoneNumber may be null.
 */
package unnamed

data class BlockedNumberApiEntity(
    val id: String,
    val phoneNumber: String,
    val userId: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val blockedByMember: BlockedMember?
)
