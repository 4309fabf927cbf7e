/*
 * Holds one contact item's id, contact id, timestamps, name, type, template key and optional
 * value.
 */
package unnamed

data class ActiveContactItemView(
    val id: String,
    val contactId: String,
    val createdAt: String?,
    val deletedAt: String?,
    val updatedAt: String?,
    val name: String,
    val templateKey: String?,
    val type: String,
    val value: String?
)
