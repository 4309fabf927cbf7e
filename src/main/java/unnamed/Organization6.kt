/*
 * Holds an organization with a required id and analyticsUseCase, plus nullable descriptive fields,
 * timestamps and Membership.
 */
package unnamed

public data class Organization6(
  val id: String,
  val createdAt: String?,
  val employees: String?,
  val industry: String?,
  val name: String?,
  val pictureUrl: String?,
  val slug: String?,
  val updatedAt: String?,
  val membership: Membership?,
  val analyticsUseCase: TaggedString,
) {
  /**
   * Prints every field under the label Organization, and nested values use their own toString.
   */
  override fun toString(): String =
    "Organization(id=$id, createdAt=$createdAt, employees=$employees, industry=$industry, name=$name, " +
      "pictureUrl=$pictureUrl, slug=$slug, updatedAt=$updatedAt, membership=$membership, " +
      "analyticsUseCase=$analyticsUseCase)"
}
