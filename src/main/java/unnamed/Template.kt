/*
 * Holds one template record: ids, timestamp strings, key, type, untyped options, and an optional
 * name and order.
 */
package unnamed

data class Template(
    val id: String,
    val clientId: String,
    val createdAt: String,
    val updatedAt: String,
    val key: String,
    val name: String?,
    val options: List<Any>,
    val order: Int?,
    val orgId: String,
    val type: String,
)
