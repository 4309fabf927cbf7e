/*
 * Holds one named, typed field of a contact with its timestamps, and @JvmField exposes each value
 * to Java as a plain public field.
 */
package unnamed

data class ContactItemEntity(
    @JvmField
    val id: String,
    @JvmField
    val contactId: String,
    @JvmField
    val createdAt: String?,
    @JvmField
    val deletedAt: String?,
    @JvmField
    val updatedAt: String?,
    @JvmField
    val name: String,
    @JvmField
    val templateKey: String?,
    @JvmField
    val type: String,
    @JvmField
    val value: String?
)
