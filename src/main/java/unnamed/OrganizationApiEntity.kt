/*
 * Describes a serializable organization record. Only id is non-null; every other property,
 * membership included, is nullable.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class OrganizationApiEntity(
  val id: String,
  val createdAt: String?,
  val employees: String?,
  val industry: String?,
  val name: String?,
  val pictureUrl: String?,
  val slug: String?,
  val updatedAt: String?,
  val membership: MembershipEntity?,
  val analyticsUseCase: String?
)
