/*
 * Carries an owner's id, first and display names, initials, optional picture URL and presence
 * status as read-only fields.
 */
package unnamed

import com.telmelia.models.account.PresenceStatus

data class OwnerProfile(
    @JvmField val id: String,
    @JvmField val firstName: String,
    @JvmField val displayName: String,
    @JvmField val initials: String,
    @JvmField val pictureUrl: String?,
    @JvmField val presence: PresenceStatus
) {
    /**
     * The text form lists all six fields under the label Owner.
     */
    override fun toString(): String =
        "Owner(id=$id, firstName=$firstName, displayName=$displayName, initials=$initials, pictureUrl=$pictureUrl, presence=$presence)"
}
