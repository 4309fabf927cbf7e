/*
 * A serializable contact record where only id is required. Every other field defaults to null, so
 * decoding accepts payloads that omit them. The three list fields are nullable and may also hold
 * null entries.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ContactResponse(
    val id: String,
    val userId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val pictureUrl: String? = null,
    val company: String? = null,
    val location: String? = null,
    val role: String? = null,
    val source: String? = null,
    val sourceName: String? = null,
    val sourceUrl: String? = null,
    val sourceIconUrl: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null,
    val orgId: String? = null,
    val items: List<ContactItem?>? = null,
    val notes: List<ContactNote?>? = null,
    val meta: String? = null,
    val sharedWith: List<ContactSharedWith?>? = null,
    val fromPublicApi: Boolean? = null,
    val isEditable: Boolean? = null
)
