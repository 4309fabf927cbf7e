/*
 * Serializable membership record in which every field with a null default may be absent from the
 * input.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * createdAt, email, id and orgId have no defaults, so decoding requires them.
 */
@Serializable
data class MembershipResponse(
    val createdAt: String,
    val email: String,
    val firstName: String? = null,
    val id: String,
    val lastName: String? = null,
    val orgId: String,
    val pictureUrl: String? = null,
    val role: String? = null,
    val status: String? = null,
    val title: String? = null,
    val updatedAt: String? = null,
    val directNumber: String? = null,
    val directNumberId: String? = null,
)
