package unnamed

data class OwnerProfile(
    val id: String,
    val firstName: String,
    val displayName: String,
    val initials: String,
    val pictureUrl: String?,
    val presence: PresenceStatus
) {
    /**
     * Prints the name Owner rather than the class name.
     */
    override fun toString(): String =
        "Owner(id=$id, firstName=$firstName, displayName=$displayName, initials=$initials, pictureUrl=$pictureUrl, presence=$presence)"
}
