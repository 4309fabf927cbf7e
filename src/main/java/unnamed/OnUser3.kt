/*
 * User fields from a GraphQL result: names, initials, email, optional picture URL, organization
 * and presence, each exposed as a public Java field.
 */
package unnamed

data class OnUser3(
    @JvmField val id: String,
    @JvmField val displayName: String,
    @JvmField val firstName: String,
    @JvmField val lastName: String,
    @JvmField val initials: String,
    @JvmField val pictureUrl: String?,
    @JvmField val email: String,
    @JvmField val userOrganization: UserOrganization3,
    @JvmField val presence: Presence6
) {
    /**
     * Text form is labelled OnUser and prints every field, including the email.
     */
    override fun toString(): String =
        "OnUser(id=$id, displayName=$displayName, firstName=$firstName, lastName=$lastName, initials=$initials, pictureUrl=$pictureUrl, email=$email, userOrganization=$userOrganization, presence=$presence)"
}
