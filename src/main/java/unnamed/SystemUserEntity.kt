/*
 * Plain record of a system user's ids, names, initials, picture and type.
 */
package unnamed

data class SystemUserEntity(
    val id: String,
    val orgId: String,
    val name: String,
    val shortName: String,
    val initials: String,
    val pictureUrl: String?,
    val type: String
)
