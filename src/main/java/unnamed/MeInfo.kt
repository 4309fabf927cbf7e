/*
 * Pairs a user id with its UserOrganization, and toString labels the pair Me.
 */
package unnamed

import unnamed.UserByIdQuery.UserOrganization

data class MeInfo(
    val id: String,
    val userOrganization: UserOrganization
) {

    override fun toString(): String = "Me(id=$id, userOrganization=$userOrganization)"
}
