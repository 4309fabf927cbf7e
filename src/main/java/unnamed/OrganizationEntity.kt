/*
 * Holds an organization record in which only id is required; every other field is nullable and
 * defaults to null.
 */
package unnamed

data class OrganizationEntity(
    val id: String,
    val createdAt: String? = null,
    val employees: String? = null,
    val industry: String? = null,
    val name: String? = null,
    val pictureUrl: String? = null,
    val slug: String? = null,
    val updatedAt: String? = null,
    val membership: MembershipEntity? = null,
    val analyticsUseCase: String? = null,
)
