/*
 * Call label record in which only id is required and every other field may be null.
 */
package unnamed

data class CallLabelApiEntity(
    val id: String,
    val name: String?,
    val description: String?,
    val emoji: String?,
    val phoneNumberId: String?,
    val archivedAt: String?,
    val updatedAt: String?,
)
