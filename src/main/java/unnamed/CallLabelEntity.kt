/*
 * Holds one call label: a required id plus nullable details and timestamps.
 */
package unnamed

data class CallLabelEntity(
    @JvmField
    val id: String,
    @JvmField
    val name: String?,
    @JvmField
    val description: String?,
    @JvmField
    val emoji: String?,
    @JvmField
    val phoneNumberId: String?,
    @JvmField
    val archivedAt: String?,
    @JvmField
    val updatedAt: String?
)
