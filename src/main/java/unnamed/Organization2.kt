/*
 * Serializable organization record in which only id is required. Every other field defaults to
 * null, so kotlinx.serialization can decode input that lacks those keys. Timestamps and employees
 * stay as plain, unparsed strings, and toString labels the record OrganizationResponse.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Organization2(
    val id: String,
    val createdAt: String? = null,
    val employees: String? = null,
    val industry: String? = null,
    val name: String? = null,
    val pictureUrl: String? = null,
    val slug: String? = null,
    val updatedAt: String? = null,
    val membership: MembershipResponse? = null,
    val analytics: Analytics? = null
) {
    override fun toString(): String =
        "OrganizationResponse(id=$id, createdAt=$createdAt, employees=$employees, industry=$industry, name=$name, pictureUrl=$pictureUrl, slug=$slug, updatedAt=$updatedAt, membership=$membership, analytics=$analytics)"
}
