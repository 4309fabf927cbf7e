/*
 * Serializable member record for kotlinx.serialization in which only id is required; every other
 * field, including the phoneNumbers list, defaults to null when absent from the input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MemberResponse(
    val id: String,
    val orgId: String? = null,
    val role: String? = null,
    val title: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val pictureUrl: String? = null,
    val status: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val directNumber: String? = null,
    val directNumberId: String? = null,
    val phoneNumbers: List<String>? = null
)
