/*
 * API template record with string timestamps, a key and type, and optional name, order and an
 * options list whose entries may be null.
 */
package unnamed

data class TemplateApiEntity(
    val id: String,
    val clientId: String,
    val createdAt: String,
    val updatedAt: String,
    val key: String,
    val name: String?,
    val options: List<TemplateOptionApiEntity?>?,
    val order: Int?,
    val orgId: String,
    val type: String,
)
