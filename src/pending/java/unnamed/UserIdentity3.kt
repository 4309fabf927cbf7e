package unnamed

data class UserIdentity(
    @JvmField val id: String,
    @JvmField val pictureUrl: String?,
    @JvmField val initials: String,
    @JvmField val displayName: String,
) {
    /**
     * Logs show the name OnUser rather than UserIdentity.
     */
    override fun toString() =
        "OnUser(id=$id, pictureUrl=$pictureUrl, initials=$initials, displayName=$displayName)"
}
