/*
 * Holds one group row keyed by a non-null id; every other field, timestamps included, may be null.
 */
package unnamed

data class GroupEntity(
    @JvmField
    val id: String,
    @JvmField
    val orgId: String?,
    @JvmField
    val name: String?,
    @JvmField
    val symbol: String?,
    @JvmField
    val description: String?,
    @JvmField
    val createdAt: String?,
    @JvmField
    val updatedAt: String?,
    @JvmField
    val deletedAt: String?
)
