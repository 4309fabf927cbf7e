/*
 * A template record with ids, timestamp strings, a key and type, and an optional name, options and
 * order.
 */
package unnamed

data class TemplateEntity(
    val id: String,
    val clientId: String,
    val createdAt: String,
    val updatedAt: String,
    val key: String,
    val name: String?,
    val options: List<TemplateOption3>?,
    val order: Int?,
    val orgId: String,
    val type: String,
)
