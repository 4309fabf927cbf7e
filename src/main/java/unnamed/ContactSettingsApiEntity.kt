/*
 * Contact settings record in which only id is non-null. Every argument must still be passed,
 * because none has a default.
 */
package unnamed

data class ContactSettingsApiEntity(
    val id: String,
    val defaultSharingIds: List<String>?,
    val orgId: String?,
    val userId: String?,
    val updatedAt: String?,
    val createdAt: String?,
    val meta: String?,
    val suggestionsEnabled: Boolean?,
)
