/*
 * Holds a member id with an optional first name, last name and picture URL, and compares, hashes
 * and prints by all four fields.
 */
package unnamed

class BlockedByMember(
    val id: MemberId,
    val firstName: String?,
    val lastName: String?,
    val pictureUrl: String?
) {
    override fun equals(other: Any?) = this === other || (other is BlockedByMember &&
            id == other.id &&
            firstName == other.firstName &&
            lastName == other.lastName &&
            pictureUrl == other.pictureUrl
            )

    /**
     * Each null field adds 0 before the next multiplication by 31.
     */
    override fun hashCode() = ((id.hashCode() * 31 + (firstName?.hashCode() ?: 0)) * 31 +
            (lastName?.hashCode() ?: 0)) * 31 + (pictureUrl?.hashCode() ?: 0)

    override fun toString() =
        "BlockedByMember(id=$id, firstName=$firstName, lastName=$lastName, pictureUrl=$pictureUrl)"
}
