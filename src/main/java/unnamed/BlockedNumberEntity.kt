/*
 * Holds one blocked phone number record, with optional owner and timestamps.
 */
package unnamed

data class BlockedNumberEntity(
    @JvmField
    val id: String,
    @JvmField
    val phoneNumber: String,
    @JvmField
    val userId: String?,
    @JvmField
    val createdAt: String?,
    @JvmField
    val updatedAt: String?
)
