/*
 * Profile record of an id, a list of user groups of any type and a UserOrganization2, imported
 * here under a shorter alias.
 */
package unnamed

import unnamed.UserOrganization2 as UserOrganization

public class UserProfile3(
    @JvmField public val id: String,
    @JvmField public val userGroups: List<Any>,
    @JvmField public val userOrganization: UserOrganization
) {
    /**
     * userGroups compares as a list, so element order and each element's equals both matter.
     */
    override fun equals(other: Any?) = this === other || (other is UserProfile3 &&
            id == other.id &&
            userGroups == other.userGroups &&
            userOrganization == other.userOrganization
            )

    override fun hashCode() = (id.hashCode() * 31 + userGroups.hashCode()) * 31 +
            userOrganization.hashCode()

    override fun toString(): String {
        return "Me(id=$id, userGroups=$userGroups, userOrganization=$userOrganization)"
    }
}
