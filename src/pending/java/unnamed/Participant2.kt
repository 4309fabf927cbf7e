/*
 * Holds a participant's identity, display data, optional picture URL and presence, printed as
 * Participant.
 */
package unnamed

data class Participant2(
    val id: String,
    val displayName: String,
    val initials: String,
    val pictureUrl: String?,
    val presence: DateComponents
) {
    override fun toString(): String =
        "Participant(id=$id, displayName=$displayName, initials=$initials, pictureUrl=$pictureUrl, presence=$presence)"
}
