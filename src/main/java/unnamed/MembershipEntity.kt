/*
 * Serializable record of one organization membership. createdAt, email, id and orgId are required,
 * while the name, picture, role, status, title, update and direct-number fields may be missing and
 * then default to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MembershipEntity(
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
    val directNumberId: String? = null
)
