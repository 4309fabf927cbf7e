package unnamed

/**
 * A user
 *
 * @property id         The ID of the user
 * @property initials   The initials of the user to display if no picture is available
 * @property pictureUrl The url of the user's picture (nullable)
 * @property presence   Contact avatar state used to render user presence
 */
data class UserSummary5(
    val id: String,
    val initials: String,
    val pictureUrl: String?,
    val presence: ContactAvatarState?
): ChannelInfo {
    /**
     * Prints under the label User. pictureUrl and presence print as null when absent.
     */
    override fun toString(): String = "User(id=$id, initials=$initials, pictureUrl=$pictureUrl, presence=$presence)"
}
