package unnamed

data class OwnerInfo(
    val id: String,
    val displayName: String,
    val firstName: String,
    val initials: String,
    val pictureUrl: String?,
    val presence: Presence8
) {
    /**
     * Printed under the label Owner; a missing pictureUrl prints as null.
     */
    override fun toString(): String =
        "Owner(id=$id, displayName=$displayName, firstName=$firstName, initials=$initials, " +
            "pictureUrl=$pictureUrl, presence=$presence)"
}
