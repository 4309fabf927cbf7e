/*
 * Holds a user id and that user's organization, with equality, hash and text form all taken from
 * both fields.
 */
package unnamed

class CurrentUserInfo2(
	@JvmField val userId: String,
	@JvmField val userOrganization: OrganizationResult,
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CurrentUserInfo2) return false
		if (userId != other.userId) return false
		if (userOrganization != other.userOrganization) return false
		return true
	}

	override fun hashCode(): Int {
		var result = userId.hashCode()
		// The first field's hash is multiplied by 31 before the second is added, so equal
		// instances hash alike.
		result = 31 * result + userOrganization.hashCode()
		return result
	}

	override fun toString(): String {
		return "Me(id=$userId, userOrganization=$userOrganization)"
	}
}
