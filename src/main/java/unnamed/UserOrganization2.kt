/*
 * Wraps a nullable organization and compares wrappers by that organization.
 */
package unnamed

class UserOrganization2(@JvmField val organization: Organization3?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserOrganization2) return false

        if (organization != other.organization) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes only the organization's id; a null organization or a null id gives 0.
        return organization?.id?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "UserOrganization(organization=$organization)"
    }


}
