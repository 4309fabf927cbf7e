/*
 * Holds the current user's id and organization data; toString labels it as Me.
 */
package unnamed

data class CurrentUserInfo(
        val id: String,
        val userOrganization: OrganizationData,
) {
    override fun toString(): String = "Me(id=$id, userOrganization=$userOrganization)"
}
