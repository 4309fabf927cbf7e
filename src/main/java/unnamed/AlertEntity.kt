/*
 * Holds one alert for a user with its activity payload; every field is a public Java field through
 * @JvmField, and all timestamps may be null.
 */
package unnamed

data class AlertEntity(
    @JvmField
    val id: String,
    @JvmField
    val userId: String,
    @JvmField
    val type: String?,
    @JvmField
    val data: UserActivityData,
    @JvmField
    val readAt: String?,
    @JvmField
    val openedAt: String?,
    @JvmField
    val deletedAt: String?,
    @JvmField
    val createdAt: String?,
    @JvmField
    val updatedAt: String?,
    @JvmField
    val level: String?
)
