/*
 * Plain record of a system user's identity, display names, optional picture and type.
 */
package unnamed

public data class SystemUserApiEntity(
    val id: String,
    val orgId: String,
    val name: String,
    val shortName: String,
    val initials: String,
    val pictureUrl: String?,
    val type: String,
)
