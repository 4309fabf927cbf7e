package unnamed

data class OnUser3(
    val id: String,
    val displayName: String,
    val firstName: String,
    val lastName: String,
    val initials: String,
    val pictureUrl: String?,
    val email: String,
    val userOrganization: UserOrganization3,
    val presence: Presence6
) {
    /**
     * Reports OnUser rather than OnUser3, and prints email and pictureUrl, so logging it exposes
     * them.
     */
    override fun toString(): String =
        "OnUser(id=$id, displayName=$displayName, firstName=$firstName, lastName=$lastName, initials=$initials, pictureUrl=$pictureUrl, email=$email, userOrganization=$userOrganization, presence=$presence)"
}
