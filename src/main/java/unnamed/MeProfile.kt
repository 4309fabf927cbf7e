/*
 * Value object for a profile that pairs an id with its organization, and two instances are equal
 * only when both match.
 */
package unnamed


class MeProfile(@JvmField val id: String, @JvmField val userOrganization: OrganizationResponse) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is MeProfile) {
            val me = other
            if (this.id != me.id) return false
            // The organization is compared through OrganizationResponse's own equals.
            if (this.userOrganization != me.userOrganization) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = 31 * result + this.userOrganization.hashCode()
        return result
    }

    override fun toString(): String {
        return "Me(" + "id=" + this.id + ", userOrganization=" + this.userOrganization + ")"
    }

}
